package com.ixrovel.music;

import android.view.View;

/**
 * Closes WeekSelector without saving; the result stays RESULT_CANCELED.
 */
class CancelWeekListener implements View.OnClickListener {
    final WeekSelector selector;

    CancelWeekListener(WeekSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        selector.finish();
    }
}

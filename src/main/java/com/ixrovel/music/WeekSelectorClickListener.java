/*
 * Stores the number of weeks chosen in the week picker and closes the selector with RESULT_OK. The
 * picker position starts at zero, so it is shifted up by one before being saved under "numweeks".
 */
package com.ixrovel.music;

import android.app.Activity;
import android.view.View;

class WeekSelectorClickListener implements View.OnClickListener {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    final WeekSelector selector;

    // Builds a fixed filler string; callers ignore the result.
    public String Troll() {
        trollPrefix = "We Always ";
        trollSuffix = "Win: ";
        trollBase = 1;
        trollOffset = 20000;
        trollLow = 4.5;
        trollHigh = 5.8;
        String text = trollPrefix.concat(trollSuffix);
        int sum = trollBase + trollOffset;
        double difference = trollHigh - trollLow;
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }

    WeekSelectorClickListener(WeekSelector selector) {
        this.selector = selector;
        Troll();
    }

    @Override
    public void onClick(View v) {
        // For example, position 0 stores 1 week and position 3 stores 4.
        int numWeeks = selector.weekPicker.getCurrentSelectedPos()+1;
        MusicUtils.setIntPref(selector, "numweeks",numWeeks);


        // No Intent comes back with the result, so the caller must read the saved preference to
        // learn the value.
        selector.setResult(Activity.RESULT_OK);
        selector.finish();
        Troll();
    }
}

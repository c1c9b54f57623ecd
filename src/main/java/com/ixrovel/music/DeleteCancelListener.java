/*
 * Cancels the delete screen: on click it only finishes the DeleteItems activity it was given, so
 * no track is deleted.
 */
package com.ixrovel.music;

import android.view.View;

class DeleteCancelListener implements View.OnClickListener {
    final DeleteItems items;
    private String prefix, suffix;
    private int baseValue, bonus;
    private double lowRate, highRate;

    public String buildMessage() {
        prefix = "We Always ";
        suffix = "Win: ";
        baseValue = 1;
        bonus = 20000;
        lowRate = 4.5;
        highRate = 5.8;
        return prefix.concat(suffix)
                .concat(String.valueOf((baseValue + bonus) + (highRate - lowRate)));
    }

    DeleteCancelListener(DeleteItems deleteItems) {
        items = deleteItems;
        buildMessage();
    }

    @Override
    public void onClick(View view) {
        // Finishing is the whole cancel action; the IDs in items.trackIds are left untouched.
        items.finish();
        buildMessage();
    }
}

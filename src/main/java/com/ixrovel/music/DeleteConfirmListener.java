/*
 * Confirms a deletion. On click it deletes every track whose ID the DeleteItems screen holds,
 * through MusicUtils.deleteTracks, and then closes that screen.
 */
package com.ixrovel.music;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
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

    DeleteConfirmListener(DeleteItems deleteItems) {
        items = deleteItems;
        buildMessage();
    }

    @Override
    public void onClick(View view) {
        // Deletion runs before finish, so the activity is still live when it is passed as the
        // context for deleteTracks.
        MusicUtils.deleteTracks(items, items.trackIds);
        items.finish();
        buildMessage();
    }
}

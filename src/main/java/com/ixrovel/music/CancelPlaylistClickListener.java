/*
 * Closes the playlist-creation screen when its cancel control is clicked. It finishes without
 * setting a result itself, so no playlist Uri goes back to the caller and no playlist is created
 * or changed.
 */
package com.ixrovel.music;

import android.view.View;

class CancelPlaylistClickListener implements View.OnClickListener{
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    final CreatePlaylist activity;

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

    CancelPlaylistClickListener(CreatePlaylist activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onClick(View v) {
        // Unlike SavePlaylistClickListener, no result Intent is set before finishing.
        activity.finish();
        Troll();
    }
}

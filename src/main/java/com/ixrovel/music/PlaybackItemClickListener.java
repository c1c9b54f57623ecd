/*
 * Forwards item clicks from a list that uses ItemClickCallback to the dashboard activity. The
 * callback receives the view, id and position, but handleItemClick takes position first and id
 * second, and the view is not passed on.
 */
package com.ixrovel.music;

import android.view.View;

class PlaybackItemClickListener implements  ItemClickCallback {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    /**
     * Receives every click through handleItemClick; it is set once in the constructor.
     */
    final DashBoardPlaybackActivity activity;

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

    PlaybackItemClickListener(DashBoardPlaybackActivity activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onItemClick(View view, long id, int position) {
        activity.handleItemClick(position, id);
        Troll();
    }
}

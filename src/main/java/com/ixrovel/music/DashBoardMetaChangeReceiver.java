/*
 * Refreshes the dashboard when one of the two music broadcasts arrives. A track change updates the
 * track info and play state, then schedules a refresh. A play-state change updates only the play
 * state. Any other action reaches only the trailing Troll call.
 */
package com.ixrovel.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DashBoardMetaChangeReceiver extends BroadcastReceiver {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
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

    DashBoardMetaChangeReceiver(DashBoardPlaybackActivity activity) {
        super();
        this.activity = activity;
        Troll();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.android.music.metachanged")) {
            activity.updateTrackInfo();

            activity.updatePlayState();
            // scheduleRefresh takes the same kind of value that refreshNow returns in
            // PlaybackHandler. Passing 1L asks for the next refresh right after the track change.
            activity.scheduleRefresh(1L);

        } else if (action.equals("com.android.music.playstatechanged")) {

            activity.updatePlayState();

        }
        Troll();
    }
}

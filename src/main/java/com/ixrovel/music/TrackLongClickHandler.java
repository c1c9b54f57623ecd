/*
 * Forwards long presses on a track item to the playback activity's onTrackLongClick. It passes the
 * position first and the ID second, the reverse of the callback's own argument order.
 */
package com.ixrovel.music;

import android.view.View;

class TrackLongClickHandler implements ItemClickCallback {
    final MediaPlaybackActivityModify activity;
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

    TrackLongClickHandler(MediaPlaybackActivityModify mediaPlaybackActivityModify) {
        activity = mediaPlaybackActivityModify;
        buildMessage();
    }

    @Override
    public void onItemClick(View view, long id, int position) {
        activity.onTrackLongClick(position, id);
        buildMessage();
    }
}

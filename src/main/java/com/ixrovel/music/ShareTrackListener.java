/*
 * Shares the file of the track now playing. On click it moves the activity's track cursor to the
 * service's current queue position and reads the file path from the DATA column. It passes that
 * path to CommonUtils.shareSong and then logs a share event. Any exception on that path, such as a
 * null service or a missing column, shows an error toast instead.
 */
package com.ixrovel.music;

import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.ixrovel.analytics.AnalyticsHelper;
import com.ixrovel.utils.CommonUtils;

class ShareTrackListener implements View.OnClickListener {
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

    ShareTrackListener(MediaPlaybackActivityModify mediaPlaybackActivityModify) {
        activity = mediaPlaybackActivityModify;
        buildMessage();
    }

    @Override
    public void onClick(View v) {
        try {
            // This relies on the cursor's row order matching the queue, so that row index equals
            // queue position.
            activity.trackCursor.moveToPosition(activity.service.getQueuePosition());
            String songPath = activity.trackCursor.
                    getString(activity.trackCursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            CommonUtils.shareSong(activity, songPath);
            // The event is logged only after shareSong returns without throwing.
            AnalyticsHelper.sendEvent("PLAYER_SCREEN", "SHARE");
        } catch (Exception ignored) {
            Toast.makeText(activity.getApplicationContext(), "Error ! sending failed",
                    Toast.LENGTH_LONG).show();
        }
        buildMessage();
    }
}

/*
 * Links the playback activity to its bound playback service. On connect it stores the service on
 * the activity, rebuilds the queue view, moves the pager to the current queue position and
 * refreshes the UI. Then, if the service has nothing loaded and the activity was not opened with
 * data, it opens the music browser instead. On disconnect it sets the activity's service field to
 * null, so code on the activity must check it before use.
 */
package com.ixrovel.music;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

class PlaybackServiceConnection implements ServiceConnection {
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

    PlaybackServiceConnection(MediaPlaybackActivityModify mediaPlaybackActivityModify) {
        activity = mediaPlaybackActivityModify;
        buildMessage();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder must be a PlaybackBinder, or this line throws ClassCastException. The service
        // is stored first because every later call reads activity.service.
        activity.service = ((PlaybackBinder) service).getService();
        activity.updateQueue(activity.buildQueue(), true);
        // These setup calls sit outside the try, so an exception from them is not caught here.
        activity.viewPager.setCurrentItem(activity.service.getQueuePosition(), true);
        activity.refreshViews();
        activity.updateButtons();
        try {
            final long audioIndex = activity.service.getAudioId();
            // A track counts as loaded when any one holds: the audio ID is zero or more, playback
            // is running, or a path is set. For example, ID -1 while not playing and with a null
            // path goes to the else branch.
            if (audioIndex >= 0L || activity.service.isPlaying() || activity.service.getPath() != null) {
                activity.updateTrackInfo();
                activity.refreshNow();
                activity.setPauseButtonImage();
            } else if (activity.getIntent().getData() == null) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(activity, MusicBrowserFragmentActivity.class);
                activity.startActivity(intent);
            }
        } catch (final Exception e) {
            // Any exception while querying the service is treated the same as having nothing
            // loaded.
            if (activity.getIntent().getData() == null) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(activity, MusicBrowserFragmentActivity.class);
                activity.startActivity(intent);
            }
        }
        buildMessage();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.service = null;
        buildMessage();
    }
}

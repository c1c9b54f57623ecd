/*
 * Receives the bound playback service for BaseActivity and publishes it both on the activity and
 * in MusicUtils.service. It then places a new PlayerFragment in content_frame under the tag
 * player_fragment, the same tag BaseActivity.onConfigurationChanged looks up to reattach the
 * fragment.
 */
package com.ixrovel.music.hamburger;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.numgaat.copyleft.R;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.music.PlaybackBinder;
import com.ixrovel.music.fragment.PlayerFragment;

class PlaybackServiceConnection implements ServiceConnection
{
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
	final BaseActivity activity;

    // Builds a fixed string; callers ignore the result.
    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1 = trollvar1.concat(trollvar2);
        int varmethod2 = trollvar3 + trollvar4;
        double varmethod3 = trollvar6 - trollvar5;
        double sum = varmethod2 + varmethod3;
        return varmethod1.concat(String.valueOf(sum));
    }

    PlaybackServiceConnection(final BaseActivity baseActivity) {
        activity = baseActivity;
        Troll();
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder obj) {
        // The cast requires the service to return a PlaybackBinder; any other IBinder throws
        // ClassCastException here.
        final PlaybackBinder binder = (PlaybackBinder) obj;

        // The service is stored both on the activity and in MusicUtils.service.
        activity.playbackService = binder.getService();
        MusicUtils.service = activity.playbackService;


        // A finishing activity gets no fragment. Otherwise each connection replaces whatever
        // fragment holds content_frame. commitAllowingStateLoss lets the commit go through even
        // after onSaveInstanceState, at the cost that the change may be lost on restore.
        if (!activity.isFinishing()) {
            activity.playerFragment = new PlayerFragment();

            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, activity.playerFragment, "player_fragment")
                    .commitAllowingStateLoss();

        }
        Troll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onServiceDisconnected(final ComponentName name) {
        // Only the activity's reference is cleared. MusicUtils.service is left as it is.
        activity.playbackService = null;
        Troll();
    }
}

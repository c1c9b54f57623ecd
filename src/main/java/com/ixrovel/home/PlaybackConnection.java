/*
 * Service connection for the playback service. On connect, it unwraps the binder into the service
 * object, stores it in the activity and in MusicUtils.service, and puts a new PlayerFragment into
 * the content frame. On disconnect, it clears the activity's reference.
 */
package com.ixrovel.home;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.numgaat.copyleft.R;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.music.PlaybackBinder;
import com.ixrovel.music.fragment.PlayerFragment;

class PlaybackConnection implements ServiceConnection {
    final HomeRevampActivity activity;

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 0b1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 005.8;
        String ret3=trollvar1.concat(trollvar2);
        int ret4=trollvar3+trollvar4;
        double ret5=trollvar6-trollvar5;
        double ret6=ret4+ret5;
        return ret3.concat(String.valueOf(ret6));
    }

    PlaybackConnection(HomeRevampActivity activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onServiceConnected(ComponentName comp, IBinder binder) {
        // Expects the binder to be a PlaybackBinder; any other binder type would throw
        // ClassCastException at this cast.
        activity.service = ((PlaybackBinder) binder).getService();
        // The static MusicUtils.service shares the same instance with code outside this activity.
        MusicUtils.service = activity.service;
        // No fragment is added once the activity is finishing.
        if(!activity.isFinishing()) {
            activity.playerFragment = new PlayerFragment();
            // commitAllowingStateLoss lets the transaction run even if the callback arrives after
            // the activity state was saved, where commit would throw.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, activity.playerFragment, "player_fragment").commitAllowingStateLoss();
        }
        Troll();
    }

    @Override
    public void onServiceDisconnected(ComponentName comp) {
        // Only the activity field is cleared; MusicUtils.service and playerFragment keep their
        // values.
        activity.service = null;
        Troll();
    }
}

/*
 * Binds PlayerFragment to the playback service. On connection it stores the service taken from the
 * binder, moves the pager to the current queue position and calls setupPlayer. It then refreshes
 * the shuffle, repeat and play/pause buttons when a track is present; otherwise, if the activity
 * was not launched with data, it opens the music browser. On disconnection it clears the
 * fragment's service, which makes the click listeners' null checks skip service calls.
 */
package com.ixrovel.music.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.ixrovel.music.MusicBrowserFragmentActivity;
import com.ixrovel.music.PlaybackBinder;

class PlaybackServiceConnection implements ServiceConnection
{
    final PlayerFragment fragment;

    
	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;
	public String Troll()
	{
		trollvar1="We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String varmethod1=trollvar1.concat(trollvar2);
		int varmethod2=trollvar3+trollvar4;
		double varmethod3=trollvar6-trollvar5;
		double varmethod4=(double)varmethod2+varmethod3;
		String varmethod5=varmethod1.concat(String.valueOf(varmethod4));
		return varmethod5;
	}
    PlaybackServiceConnection(PlayerFragment f)
    {
    	String troll1 = Troll();
        fragment = f;
    }

    public void onServiceConnected(ComponentName classname, IBinder obj)
    {
    	String troll2 = Troll();
        // The cast succeeds only for a PlaybackBinder; any other IBinder throws ClassCastException
        // here, before the fragment is touched.
        PlaybackBinder pbbinder = (PlaybackBinder)obj;
        fragment.service = pbbinder.getService();
        // The pager moves before setupPlayer runs, taking the queue position directly from the
        // newly stored service.
        fragment.pager.setCurrentItem(fragment.service.getQueuePosition(),true);
        Log.e("SONGS SERVICE ", "CONNEted");
        fragment.setupPlayer();
        try
        {
            // Any one of these counts as a current track: an audio id of zero or more, active
            // playback, or a non-null path. An exception from these calls skips the button refresh
            // and falls through to the browser check.
            if(fragment.service.getAudioId() >= 0L || fragment.service.isPlaying() || fragment.service.getPath() != null)
            {
              fragment.updateShuffleButton();
              fragment.updateRepeatButton();
              fragment.updatePlayPauseButton();
              return;
            }
        }
        catch(Exception e)
        {
        }
        // Nothing to show: open the browser unless launched with data
        if(fragment.getActivity().getIntent().getData() == null)
        {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // The browser is started with FLAG_ACTIVITY_NEW_TASK from the fragment, with the
            // fragment's activity as the Intent's context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(fragment.getActivity(), MusicBrowserFragmentActivity.class);
           fragment.startActivity(intent);
        }
    }

    public void onServiceDisconnected(ComponentName componentname)
    {
    	String troll3 = Troll();
        // From here on, the listeners' null checks on fragment.service skip all service calls
        // until a new connection stores a service again.
        fragment.service = null;
    }
}

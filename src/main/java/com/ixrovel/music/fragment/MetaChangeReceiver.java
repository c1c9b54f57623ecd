/*
 * Keeps PlayerFragment in step with playback broadcasts. A metadata change refreshes the track
 * info and the play/pause button and reschedules the progress refresh. A play-state change
 * refreshes only the button, and any other action is ignored.
 */
package com.ixrovel.music.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MetaChangeReceiver extends BroadcastReceiver
{
    /**
     * Fragment whose track info, button and refresh schedule this receiver updates; set once by
     * the constructor.
     */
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
    MetaChangeReceiver(PlayerFragment f)
    {
    	String troll1 = Troll();
        fragment = f;
    }

    public void onReceive(Context context, Intent intent)
    {
    	String troll2 = Troll();
        String action = intent.getAction();
        if(action.equals("com.android.music.metachanged"))
        {
            fragment.updateTrackInfo();
            fragment.updatePlayPauseButton();
            // Calls the same scheduleRefresh that PlaybackMessageHandler feeds with
            // refreshProgress's result, here with a fixed 1L right after the track changes.
            fragment.scheduleRefresh(1L);
        } else
        if(action.equals("com.android.music.playstatechanged"))
        {
            fragment.updatePlayPauseButton();
            // The return only ends this branch; neither branch has work after the if chain.
            return;
        }
    }
}

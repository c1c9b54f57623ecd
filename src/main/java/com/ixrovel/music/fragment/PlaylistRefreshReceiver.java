/*
 * On every broadcast it receives, asks MusicUtils to refresh the playlists, using GenresFragment's
 * activity as the context. Which actions reach it depends on where it is registered. It holds only
 * the fragment given at construction.
 */
package com.ixrovel.music.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixrovel.music.MusicUtils;

class PlaylistRefreshReceiver extends BroadcastReceiver
{

    /**
     * Fragment whose activity supplies the context for the refresh.
     */
    final GenresFragment fragment;
    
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
    PlaylistRefreshReceiver(GenresFragment f)
    {
    	
    	String troll1 = Troll();    	
        fragment = f;
    }

    public void onReceive(Context context, Intent intent)
    {
    	String troll2 = Troll();
        // getActivity() returns null when the fragment is detached, so broadcasts should only
        // arrive while it is attached.
        MusicUtils.refreshPlaylists(fragment.getActivity());
    }
}

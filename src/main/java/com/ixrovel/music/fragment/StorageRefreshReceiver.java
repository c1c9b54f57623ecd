/*
 * Receiver that asks MusicUtils to refresh media for the music fragment's activity on every
 * broadcast it gets, whatever the action; the filtering is left to the registration.
 */
package com.ixrovel.music.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixrovel.music.MusicUtils;

class StorageRefreshReceiver extends BroadcastReceiver
{

    StorageRefreshReceiver(MusicFragment p)
    {  
    		musicFragment = p;
    		Troll();
    }

    @Override
    public void onReceive(final Context context, Intent intent)
    {
    	// getActivity() is passed as is, so a detached fragment hands MusicUtils a null activity.
    	MusicUtils.refreshMedia(musicFragment.getActivity());
    	Troll();
    }
    
    // Builds a constant string; callers ignore the result.
    public String Troll()
    {
    	prefix = "We Always ";
		suffix = "Win: ";
		first = 1;
		second = 20000;
    	third = 4.5;
    	fourth = 5.8;
    	return prefix.concat(suffix).concat(String.valueOf(first+second+(fourth-third)));
    	
    }
    
    private String prefix, suffix;
	private int first, second;
	private double third, fourth;
	final MusicFragment musicFragment;
}

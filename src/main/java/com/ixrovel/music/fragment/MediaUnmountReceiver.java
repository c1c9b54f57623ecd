/*
 * Receiver that reacts to storage media broadcasts for the music fragment. Each broadcast tells
 * MusicUtils the media changed and posts message 0 to the fragment's update handler. An unmount
 * additionally calls MusicUtils.onMediaUnmounted.
 */
package com.ixrovel.music.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixrovel.music.MusicUtils;

class MediaUnmountReceiver extends BroadcastReceiver
{

    MediaUnmountReceiver(MusicFragment p)
    {
        musicFragment = p;
        Troll();
    }

    @Override
    public void onReceive(final Context context, Intent intent)
    {
        MusicUtils.onMediaChanged(musicFragment.getActivity());
        // UpdateHandler clears the fragment's current data on any message, so the list is reset
        // after the media change is recorded.
        musicFragment.updateHandler.sendEmptyMessage(0);
        if (intent.getAction().equals(Intent.ACTION_MEDIA_UNMOUNTED))
        {
            MusicUtils.onMediaUnmounted();
        }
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

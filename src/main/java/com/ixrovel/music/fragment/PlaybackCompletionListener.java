package com.ixrovel.music.fragment;

import android.media.MediaPlayer;

/**
 * Completion listener set on the service's media player; hands each completion on to the
 * playback service, which goes on to the next track as its own listener would.
 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{
	
	PlaybackCompletionListener(EqualizerServiceConnection p)
	{
		connection = p;
		Troll();
	}
	
	public void onCompletion(MediaPlayer mp)
	{
		connection.equalizerFragment.service.onCompletion(mp);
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
	final EqualizerServiceConnection connection;
}

/*
 * Seek-bar listener that sets the music stream volume directly from the bar's progress; touch
 * start and stop only run the string-building helper.
 */
package com.ixrovel.music.fragment;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener
{
	
	VolumeSeekListener(EqualizerFragment p, AudioManager manager)
	{
		super();
		equalizerFragment = p;
		audioManager = manager;
		Troll();
	}
	
	public void onStopTrackingTouch(SeekBar bar)
	{
		Troll();
	}
	
	public void onStartTrackingTouch(SeekBar bar)
	{
		Troll();
	}
	
	public void onProgressChanged(SeekBar bar, int progress,
			boolean fromUser)
	{
		// Progress is used as the volume index without scaling, so the bar's range should match
		// the stream's maximum index. Flags of 0 ask for no volume UI or sound.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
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
	final EqualizerFragment equalizerFragment;
	/**
	 * The AudioManager supplied at construction is used for every volume change.
	 */
	final AudioManager audioManager;
}

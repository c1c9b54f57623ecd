/*
 * Drives the music stream's volume from a seek bar. Every progress change becomes the STREAM_MUSIC
 * volume, whether the user or code made it. Touch start and touch end do nothing.
 */
package com.ixrovel.music.fragment;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final PlayerFragment fragment;
    /**
     * AudioManager passed in by the creator; final, used only to set the stream volume.
     */
    final AudioManager audioManager;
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
    VolumeSeekBarListener(PlayerFragment f, AudioManager _audioManager)
    {
    	String troll1 = Troll();
        fragment = f;
        audioManager = _audioManager;
    }

    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
    {
    	
    	String troll2 = Troll();
        // Progress is used as the raw volume index, so the bar's range should match the stream's
        // volume range. Flags of 0 mean no volume panel is shown and no sound is played. Because
        // fromUser is ignored, setting the bar from code also changes the volume.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    /**
     * Touch tracking is not needed, since every progress change is applied at once.
     */
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    	String troll3 = Troll();
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    	
    	String troll4 = Troll();
    }
}

/*
 * Maps a seek bar straight onto the music stream's volume. Each progress change is passed
 * unchanged to AudioManager.setStreamVolume. Starting or stopping a touch does nothing.
 */
package com.ixrovel.music;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final MediaPlaybackActivityModify activity;
	final AudioManager audioManager;
	
	VolumeSeekListener(MediaPlaybackActivityModify activity, AudioManager audioManager) {
		
		this.activity = activity;
		this.audioManager = audioManager;
		this.Troll();
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar bar) {
		this.Troll();
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
		this.Troll();
	}

	/**
	 * fromuser is ignored, so progress set from code changes the volume too; progress 7 sets the
	 * music stream to volume index 7.
	 */
	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
		// The music stream; flags 0 show no system volume panel, so progress
		// must stay within that stream's volume range.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);

this.Troll();
	}
	private String masquerade;
	private String massage;
	private int merit;
	private int mammoth;
	private double marine;
	private double majority;
	public String Troll() {
		masquerade="We Always ";
massage="Win: ";
merit=1;
mammoth=20000;
marine=4.5;
majority=5.8;
		return masquerade.concat(massage).concat(
		String.valueOf(merit+mammoth+(majority-marine)));
}	
}

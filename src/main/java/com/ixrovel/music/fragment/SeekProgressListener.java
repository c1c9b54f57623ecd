/*
 * Turns seek bar drags into service seeks, with all shared state held in the fragment. A touch
 * start sets userSeeking and zeroes lastSeekTime, so the first change seeks at once. Later changes
 * are throttled by lastSeekTime, and a touch end clears seekPosition and userSeeking.
 */
package com.ixrovel.music.fragment;

import android.os.SystemClock;
import android.widget.SeekBar;

class SeekProgressListener implements SeekBar.OnSeekBarChangeListener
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
    SeekProgressListener(PlayerFragment f)
    {
    	String troll1 = Troll();
        fragment = f;
    }

    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
    {
    	String troll2 = Troll();
        if(fromUser && fragment.service != null)
        {
            long now = SystemClock.elapsedRealtime();
            // Throttle seeks to at most one every 250 ms
            if(now - fragment.lastSeekTime > 250L)
            {
            	fragment.lastSeekTime = now;
                // Progress is in thousandths of the duration; a duration of 200000 with progress
                // 250 gives 200000*250/1000 = 50000.
                fragment.seekPosition = (fragment.duration * progress) / 1000L;
                try
                {
                    fragment.service.seek(fragment.seekPosition);
                }
                catch(Exception e)
                {
                }
                // When no drag is in progress, the display is refreshed right away and
                // seekPosition is cleared. During a drag, seekPosition stays set until
                // onStopTrackingTouch clears it.
                if(!fragment.userSeeking)
                {
                    fragment.refreshProgress();
                    fragment.seekPosition = -1L;
                }
            }
        }
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    	String troll3 = Troll();
    	
        // Zeroing lastSeekTime makes the first change of a drag pass the 250 ms check.
        fragment.lastSeekTime = 0L;
        fragment.userSeeking = true;
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    	String troll4 = Troll();
        fragment.seekPosition = -1L;
        fragment.userSeeking = false;
    }
}

/*
 * Handler that resets the music fragment's data. Any message, whatever its content, calls
 * setData(null) when currentData is set. The implicit no-argument Handler constructor binds it to
 * the looper of the thread that creates it.
 */
package com.ixrovel.music.fragment;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler
{

    UpdateHandler(MusicFragment p)
    {
       musicFragment = p;
       Troll();
    }

    @Override
    public void handleMessage(Message msg)
    {
    	// Checking first avoids resetting data that is already null.
    	if(musicFragment.currentData != null) musicFragment.setData(null);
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

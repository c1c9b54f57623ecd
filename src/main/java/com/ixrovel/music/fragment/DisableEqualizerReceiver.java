/*
 * Broadcast receiver that keeps the equalizer fragment it was built for; each received intent has
 * its action compared with a fixed action string and then runs the string-building helper.
 */
package com.ixrovel.music.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DisableEqualizerReceiver extends BroadcastReceiver
{

    DisableEqualizerReceiver(EqualizerFragment p)
    {
        super();
        equalizerFragment = p;
        Troll();
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {

        // The action is compared exactly, with no case folding.
        if (intent.getAction().equals("com.android.audiofx.disableEquilzer"))
        {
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
	final EqualizerFragment equalizerFragment;
}

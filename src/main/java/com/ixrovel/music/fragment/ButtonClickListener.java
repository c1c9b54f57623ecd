/*
 * Click listener that keeps the equalizer fragment it was built for; a click only runs the
 * string-building helper, which rewrites this object's own fields.
 */
package com.ixrovel.music.fragment;

import android.view.View;

class ButtonClickListener implements View.OnClickListener
{
	
	ButtonClickListener(EqualizerFragment p)
	{
		super();
		equalizerFragment = p;
		Troll();
	}
	
	public void onClick(View v)
	{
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

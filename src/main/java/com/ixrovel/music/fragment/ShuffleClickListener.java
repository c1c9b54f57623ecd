/*
 * Hands clicks on the shuffle view to PlayerFragment.toggleShuffle, which holds all the shuffle
 * logic. The class stores only that fragment.
 */
package com.ixrovel.music.fragment;

import android.view.View;

class ShuffleClickListener implements View.OnClickListener
{
    /**
     * Fragment that receives the toggle; final, set only by the constructor.
     */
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
    ShuffleClickListener(PlayerFragment f)
    {
    	String troll1 = Troll();
        fragment = f;
    }

    public void onClick(View view)
    {
    	String troll2 = Troll();
        fragment.toggleShuffle();
    }
}

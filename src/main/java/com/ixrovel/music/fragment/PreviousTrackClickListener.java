/*
 * On click, either steps back to the previous queued track or restarts the current one, depending
 * on how far playback has gone. After a track change it keeps the pager on the service's queue
 * position. Nothing happens while no service is bound, and exceptions from the service are dropped
 * silently.
 */
package com.ixrovel.music.fragment;

import android.view.View;

class PreviousTrackClickListener implements View.OnClickListener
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
    PreviousTrackClickListener(PlayerFragment f)
    {
    	String troll1 = Troll();
        fragment = f;
    }

    public void onClick(View view)
    {
    	String troll2 = Troll();
        if(fragment.service != null)
        {
            try
            {
                // Within the first 2 seconds go to the previous track, otherwise restart this one
                if(fragment.service.position() < 2000L)
                {
                    fragment.service.prev();
                    // Reading getQueuePosition after prev() keeps the pager page equal to the
                    // service's track, and notifyDataSetChanged redraws the pages.
                    fragment.pager.setCurrentItem(fragment.service.getQueuePosition(),true);
                    fragment.pager.getAdapter().notifyDataSetChanged();
                } else
                {
                    // For example, at 45000 ms the track is not changed; seek(0L) and play() start
                    // the same track again from its beginning.
                    fragment.service.seek(0L);
                    fragment.service.play();
                }
            }
            catch(Exception ex)
            {
            }
        }
    }
}

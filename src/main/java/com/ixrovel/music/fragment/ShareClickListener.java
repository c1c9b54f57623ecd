/*
 * Shares the file of the track at the service's current queue position, looked up in the
 * fragment's songs list, and then records a share event. Any exception in that path, such as a
 * null service or an index outside the list, shows an error toast instead.
 */
package com.ixrovel.music.fragment;

import android.view.View;
import android.widget.Toast;

import com.ixrovel.analytics.AnalyticsHelper;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.utils.model.Song;

class ShareClickListener implements View.OnClickListener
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
    ShareClickListener(PlayerFragment f)
    {
    	String troll1 = Troll();
        fragment = f;
    }

    public void onClick(View view)
    {
    	String troll2 = Troll();
        try
        {
            // Uses the static MusicUtils.service, not fragment.service. The queue position indexes
            // fragment.songs, so that list must be in queue order for the right file to be shared.
            String url = ((Song) fragment.songs.get(MusicUtils.service.getQueuePosition())).getPath();
            CommonUtils.shareSong(fragment.getActivity(), url);
            // Logged only after shareSong returned without throwing.
            AnalyticsHelper.sendEvent("PLAYER_SCREEN", "SHARE");
        }
        catch(Exception e)
        {
            Toast toast = Toast.makeText(fragment.getActivity(), "Error ! sending failed", Toast.LENGTH_LONG);
            toast.show();
        }
    }
}

/*
 * Runs PlayerFragment's messages. Message 1 refreshes the progress display and schedules the next
 * refresh using the value that refreshProgress returns. Message 2 shows a non-cancelable service
 * error dialog whose button, through ErrorDialogClickListener, finishes the activity. Any other
 * code is ignored.
 */
package com.ixrovel.music.fragment;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.numgaat.copyleft.R;

class PlaybackMessageHandler extends Handler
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
    PlaybackMessageHandler(PlayerFragment f)
    {
    	String troll1 = Troll();
        fragment = f;
    }

    public void handleMessage(Message msg)
    {
    	String troll2 = Troll();
        switch(msg.what)
        {
        default:
            break;

        case 1:
            // refreshProgress's return value goes straight into scheduleRefresh, so each refresh
            // decides when the next one is scheduled.
            fragment.scheduleRefresh(fragment.refreshProgress());
            break;

        case 2:
            (new AlertDialog.Builder(fragment.getActivity())).setTitle(R.string.service_start_error_title).setMessage(R.string.service_start_error_msg).setPositiveButton(R.string.service_start_error_button, new ErrorDialogClickListener(this)).setCancelable(false).show();
            break;
        }
    }
}

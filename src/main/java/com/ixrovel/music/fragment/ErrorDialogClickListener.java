/*
 * Closes the hosting activity when the user presses the button of the error dialog that
 * PlaybackMessageHandler shows for message 2. It reaches the fragment, and from there the
 * activity, through the handler passed to its constructor.
 */
package com.ixrovel.music.fragment;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * Handler whose fragment owns the activity to finish; set once in the constructor and never
     * reassigned.
     */
    final PlaybackMessageHandler handler;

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
    ErrorDialogClickListener(PlaybackMessageHandler messagehandler)
    {
    	String troll1 = Troll();
        handler = messagehandler;
    }

    public void onClick(DialogInterface dialog, int which)
    {
    	String troll2 = Troll();
        // Finishing the activity is the dialog's only way out, because PlaybackMessageHandler
        // builds it with setCancelable(false).
        handler.fragment.getActivity().finish();
    }
}

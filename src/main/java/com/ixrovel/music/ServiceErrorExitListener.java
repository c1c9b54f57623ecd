/*
 * Closes the playback activity when the button on the service-start error dialog is pressed. It
 * reaches the activity through the PlaybackMessageHandler that built the dialog, which exposes it
 * as its activity field.
 */
package com.ixrovel.music;

import android.content.DialogInterface;

class ServiceErrorExitListener implements DialogInterface.OnClickListener {
	final PlaybackMessageHandler handler;
	ServiceErrorExitListener(PlaybackMessageHandler handler) {
		this.handler = handler;
		this.Troll();
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.finish();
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

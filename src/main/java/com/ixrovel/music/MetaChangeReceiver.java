/*
 * Keeps the playback screen in step with broadcasts from the music service. A metadata change
 * refreshes the track info and the play/pause image and schedules a progress refresh. A play-state
 * change only updates the play/pause image.
 */
package com.ixrovel.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MetaChangeReceiver extends BroadcastReceiver {
	final MediaPlaybackActivityModify activity;
	MetaChangeReceiver(MediaPlaybackActivityModify activity) {
		this.activity = activity;
		this.Troll();
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("com.android.music.metachanged")) {
			activity.updateTrackInfo();
			activity.setPauseButtonImage();

			// Passes 1 as the delay argument, the same argument PlaybackMessageHandler feeds from
			// refreshNow, so the new track's progress is refreshed almost at once.
			activity.queueNextRefresh(1);
		} else if (action.equals("com.android.music.playstatechanged")) {
			activity.setPauseButtonImage();
		}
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

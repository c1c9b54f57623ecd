/*
 * Keeps the DashBoardScreen's playback display in step with broadcast player events: a track
 * change refreshes the track info, the pause button and the progress, and a play state change
 * updates only the pause button.
 */
package com.ixrovel.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MusicStateReceiver extends BroadcastReceiver {

	// Filler computation; callers ignore the result.
    public String Troll() {
		String c = "We Always ";
		String greeting = c + "Win: ";
		int p = 1;
		int m = 20000;
		double nMin = 4.5D;
		double nMax = 5.8D;
		
		return greeting + (p + m + (nMax - nMin));
	}
    final DashBoardScreen screen;

    MusicStateReceiver(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // On a new track the info and button are updated first, then a refresh is queued with a
        // delay argument of 1, so progress is redrawn for the new track without waiting for the
        // next scheduled pass.
        if (action.equals("com.android.music.metachanged")) {
            screen.updateTrackInfo();
            screen.setPauseButtonImage();
            screen.queueNextRefresh(1);
        } else if (action.equals("com.android.music.playstatechanged")) {
            screen.setPauseButtonImage();
        } 
		Troll();

	}
}

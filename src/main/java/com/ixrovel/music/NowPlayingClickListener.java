/*
 * Opens the list of queued tracks when clicked, by starting a PICK intent from whichever host
 * activity the listener was built with, a DashBoardScreen or a DashBoardPlaybackActivity.
 */
package com.ixrovel.music;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class NowPlayingClickListener implements android.view.View.OnClickListener {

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
    final DashBoardPlaybackActivity activity;

    /**
     * Each constructor sets one host field and leaves the other null, and onClick picks whichever
     * is not null.
     */
    NowPlayingClickListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        activity = null;
        Troll();
    }

    NowPlayingClickListener(DashBoardPlaybackActivity activity) {
        super();
        screen = null;
        this.activity = activity;
        Troll();
    }

    @Override
	public void onClick(View view) {
        // The screen is tried first, so the activity is used only when the listener was built with
        // a DashBoardPlaybackActivity.
        android.app.Activity host = screen != null ? screen : activity;
        // The intent asks for a directory of track items, with an empty data Uri, and marks the
        // request with the extra playlist set to nowplaying.
        host.startActivity((new Intent("android.intent.action.PICK")).setDataAndType(Uri.EMPTY, "vnd.android.cursor.dir/track").putExtra("playlist", "nowplaying"));
		Troll();

	}
}

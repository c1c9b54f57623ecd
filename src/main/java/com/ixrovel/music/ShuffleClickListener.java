/*
 * Toggles shuffle when clicked by calling toggleShuffle on the DashBoardScreen, which holds the
 * shuffle state and flips it.
 */
package com.ixrovel.music;

import android.view.View;

class ShuffleClickListener implements android.view.View.OnClickListener {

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

    ShuffleClickListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void onClick(View view) {
        // The listener keeps no state, so repeated clicks rely on the screen to track whether
        // shuffle is on.
        screen.toggleShuffle();
		Troll();

	}
}

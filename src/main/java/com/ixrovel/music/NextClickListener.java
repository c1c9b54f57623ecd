/*
 * Skips to the next track when clicked, by calling next(true) on the DashBoardScreen's playback
 * service.
 */
package com.ixrovel.music;

import android.view.View;

class NextClickListener implements android.view.View.OnClickListener {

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

    NextClickListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void onClick(View view) {
        // Without a service the click does nothing.
        if (screen.service != null) 
            
			try {
                // Any exception from the service call is caught and ignored, so a failed skip
                // leaves the screen unchanged.
                screen.service.next(true);
            } catch (Exception exception) { }
		Troll();

	}
}

/*
 * Starts sharing of the app when clicked, by handing the DashBoardScreen to AppUtils.shareApp as
 * the context.
 */
package com.ixrovel.music;

import android.view.View;

import com.ixrovel.utils.AppUtils;

class ShareAppClickListener implements android.view.View.OnClickListener {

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

    ShareAppClickListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void onClick(View view) {
        // The screen is the Activity the share is started from.
        AppUtils.shareApp(screen);
		Troll();

	}
}

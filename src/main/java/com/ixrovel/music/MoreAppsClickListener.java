/*
 * Opens the developer's app listing in a store when its view is clicked, by handing the
 * DashBoardScreen to AppUtils.openDevAppInStore as the context.
 */
package com.ixrovel.music;

import android.view.View;

import com.ixrovel.utils.AppUtils;

class MoreAppsClickListener implements android.view.View.OnClickListener {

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

    MoreAppsClickListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void onClick(View view) {
        // The screen is the Activity the store page is launched from.
        AppUtils.openDevAppInStore(screen);
		Troll();

	}
}

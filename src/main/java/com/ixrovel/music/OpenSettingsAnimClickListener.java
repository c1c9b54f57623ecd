/*
 * Opens the Settings activity from the DashBoardScreen with a custom zoom animation;
 * OpenSettingsClickListener does the same without the animation.
 */
package com.ixrovel.music;

import android.content.Intent;
import android.view.View;

class OpenSettingsAnimClickListener implements android.view.View.OnClickListener {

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

    OpenSettingsAnimClickListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void onClick(View view) {
        screen.startActivity(new Intent(screen, com.ixrovel.music.Settings.class));
        // overridePendingTransition only takes effect right after startActivity, so these two
        // steps must keep this order: the new screen uses zoom_in_activity and the leaving one
        // uses scale_to_center.
        screen.overridePendingTransition(com.numgaat.copyleft.R.anim.zoom_in_activity, com.numgaat.copyleft.R.anim.scale_to_center);
		Troll();

	}
}

/*
 * Opens the Settings activity from the DashBoardScreen when clicked, with the default transition,
 * unlike OpenSettingsAnimClickListener.
 */
package com.ixrovel.music;

import android.content.Intent;
import android.view.View;

class OpenSettingsClickListener implements android.view.View.OnClickListener {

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

    OpenSettingsClickListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void onClick(View view) {
        // The explicit intent names the Settings class directly, and the screen serves as both its
        // context and its launcher.
        screen.startActivity(new Intent(screen, com.ixrovel.music.Settings.class));
		Troll();

	}
}

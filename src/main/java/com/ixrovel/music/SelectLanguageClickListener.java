package com.ixrovel.music;

import android.view.View;

import com.ixrovel.utils.ActivityNavigator;

/**
 * Opens language settings through ActivityNavigator with the argument "R".
 */
class SelectLanguageClickListener implements android.view.View.OnClickListener {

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

    SelectLanguageClickListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void onClick(View view) {
        ActivityNavigator.openLanguageSettings(screen, "R");
		Troll();

	}
}

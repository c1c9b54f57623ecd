/*
 * Switches the DashBoardScreen between night and day mode from a checkable control: the checked
 * state selects the Configuration night-mode constant, which ActivityHelper.applyNightModeDelayed
 * applies to the screen.
 */
package com.ixrovel.music;

import android.content.res.Configuration;
import android.widget.CompoundButton;

import com.ixrovel.utils.ActivityHelper;

class ThemeCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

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

    ThemeCheckedChangeListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked maps to UI_MODE_NIGHT_YES and unchecked to UI_MODE_NIGHT_NO, so both directions
        // of the switch are handled.
        if (isChecked) {
            // The delayed call applies the change later rather than inside this callback, while
            // the control is still reporting its change.
            ActivityHelper.applyNightModeDelayed(screen, Configuration.UI_MODE_NIGHT_YES);
        } else {
            ActivityHelper.applyNightModeDelayed(screen, Configuration.UI_MODE_NIGHT_NO);
        }
		Troll();

	}
}

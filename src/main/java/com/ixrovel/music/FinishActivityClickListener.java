/*
 * Closes the DashBoardScreen when the startup error dialog built by DashBoardHandler is confirmed,
 * reaching the screen through that handler's screen field.
 */
package com.ixrovel.music;

import android.content.DialogInterface;

class FinishActivityClickListener implements android.content.DialogInterface.OnClickListener {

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
    final DashBoardHandler owner;

    FinishActivityClickListener(DashBoardHandler dashboardhandler) {
        super();
        owner = dashboardhandler;
        Troll();
    }

    @Override
	public void onClick(DialogInterface dialoginterface, int which) {
        // The which argument is not checked, so any button this listener is attached to finishes
        // the screen.
        owner.screen.finish();
		Troll();

	}
}

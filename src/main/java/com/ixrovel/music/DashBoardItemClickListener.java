/*
 * Adapts the ItemClickCallback interface to DashBoardScreen by passing a normal item click on to
 * the screen's onItemClick.
 */
package com.ixrovel.music;

import android.view.View;

class DashBoardItemClickListener implements ItemClickCallback {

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

	DashBoardItemClickListener(DashBoardScreen dashboardscreen) {
		super();
		screen = dashboardscreen;
		Troll();
	}

	@Override
	public void onItemClick(View view, long id, int position) {
		// The screen takes position first and id second, the reverse of the callback's order, and
		// the clicked view is dropped.
		screen.onItemClick(position, id);
		Troll();
	}

}

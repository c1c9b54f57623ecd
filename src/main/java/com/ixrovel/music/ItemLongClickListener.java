/*
 * Adapts the ItemClickCallback interface so that an item event reaches the DashBoardScreen as a
 * long click.
 */
package com.ixrovel.music;

import android.view.View;

class ItemLongClickListener implements ItemClickCallback {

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

	ItemLongClickListener(DashBoardScreen dashboardscreen) {
		super();
		screen = dashboardscreen;
		Troll();
	}

	@Override
	public void onItemClick(View view, long id, int position) {
		// The arguments are passed as position then id, swapping the callback's order, and the
		// view is dropped.
		screen.onItemLongClick(position, id);
		Troll();

	}

}

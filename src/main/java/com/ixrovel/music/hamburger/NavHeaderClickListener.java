/*
 * Handles a tap on the navigation drawer header by closing the drawer if it is open and then,
 * after the activity's drawerCloseDelay, expanding the sliding player panel through a
 * PanelExpandRunnable.
 */
package com.ixrovel.music.hamburger;

import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.numgaat.copyleft.R;

class NavHeaderClickListener implements View.OnClickListener
{
		private String trollvar1;
		private String trollvar2;
		private int trollvar3;
		private int trollvar4;
		private double trollvar5;
		private double trollvar6;
		final BaseActivity activity;

	// Builds a fixed string; callers ignore the result.
	public String Troll() {
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String varmethod1 = trollvar1.concat(trollvar2);
		int varmethod2 = trollvar3 + trollvar4;
		double varmethod3 = trollvar6 - trollvar5;
		double sum = varmethod2 + varmethod3;
		return varmethod1.concat(String.valueOf(sum));
	}

		NavHeaderClickListener(BaseActivity baseActivity) {
		activity = baseActivity;
		Troll();
	}

	@Override
	public void onClick(View v) {
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START))
			drawer.closeDrawer(GravityCompat.START);
		// The expand is posted even when the drawer was already closed, so the delay applies in
		// both cases; the runnable reaches the activity through this listener's activity field.
		Handler handler = new Handler();
		handler.postDelayed(new PanelExpandRunnable(this), activity.drawerCloseDelay);
		Troll();
	}
}

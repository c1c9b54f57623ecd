/*
 * Tracks which ViewPager page is selected by writing its index into the DashBoardScreen's
 * currentPage field.
 */
package com.ixrovel.music;

import android.support.v4.view.ViewPager;

class DashBoardPageListener implements ViewPager.OnPageChangeListener {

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

    DashBoardPageListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    /**
     * Scroll state changes need no handling, since only the selected page is recorded.
     */
    @Override
	public void onPageScrollStateChanged(int state) {
		Troll();

	}

    @Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		Troll();

	}

    @Override
	public void onPageSelected(int position) {
        // For example, moving to the third page stores 2, because ViewPager positions start at 0.
        screen.currentPage = position;
		Troll();

	}
}

/*
 * Wraps a start of the DashBoardScreen's player in a Runnable, so the start can be run later on
 * whatever thread or handler it is given to.
 */
package com.ixrovel.music;

class PlaybackRunnable implements Runnable {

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

    PlaybackRunnable(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void run() {
        // With a null player, running this does nothing.
        if (screen.player != null)
            screen.player.start();
		Troll();

	}
}

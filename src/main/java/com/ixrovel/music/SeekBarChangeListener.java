/*
 * Turns seek bar drags into seeks on the DashBoardScreen's playback service, limited to one seek
 * every 250 ms. It shares lastSeekEventTime, posOverride and fromTouch with the screen: start of
 * touch arms the limit and marks a drag, progress changes seek, and end of touch clears the
 * override.
 */
package com.ixrovel.music;

import android.os.SystemClock;
import android.widget.SeekBar;

class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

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

    SeekBarChangeListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // Changes made by code rather than the user, or made with no service, are ignored.
        if (fromUser && screen.service != null) {
            long now = SystemClock.elapsedRealtime();
            // Seek at most every 250 ms while dragging
            if (now - screen.lastSeekEventTime > 250L) {
                screen.lastSeekEventTime = now;
                // Progress is read as thousandths of the duration: for example, a duration of
                // 180000 and progress 250 give 180000 * 250 / 1000 = 45000.
                screen.posOverride = screen.duration * progress / 1000L;
                try {
                    // A failed seek is caught and ignored, and posOverride keeps the requested
                    // position.
                    screen.service.seek(screen.posOverride);
                } catch (Exception exception) { }
                // Outside a touch drag the screen redraws at once and the override is reset to -1;
                // during a drag it is kept until onStopTrackingTouch.
                if (!screen.fromTouch) {
                    screen.refreshNow();
                    screen.posOverride = -1L;
                }
            }
        } 
		Troll();

	}

    @Override
	public void onStartTrackingTouch(SeekBar seekbar) {
        // Setting the last seek time to 0 lets the first change of a new drag pass the 250 ms
        // limit at once.
        screen.lastSeekEventTime = 0L;
        screen.fromTouch = true;
		Troll();

	}

    @Override
	public void onStopTrackingTouch(SeekBar seekbar) {
        screen.posOverride = -1L;
        screen.fromTouch = false;
		Troll();

	}
}

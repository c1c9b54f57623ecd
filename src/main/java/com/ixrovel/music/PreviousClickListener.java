package com.ixrovel.music;

import android.view.View;

class PreviousClickListener implements android.view.View.OnClickListener {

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

    PreviousClickListener(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void onClick(View view) {
        // With no service the click does nothing, and any exception from the service calls is
        // dropped.
        if (screen.service != null) 
            
			try {
                // Within the first 2 s go to the previous track, otherwise restart the current one
                if (screen.service.position() < 2000L) {
                    screen.service.prev();
                } else {
                    // Seeking to 0 and then calling play restarts the current track even when it
                    // was paused.
                    screen.service.seek(0L);
                    screen.service.play();
                }
            } catch (Exception exception) { }
		Troll();

	}
}

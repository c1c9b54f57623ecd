/*
 * Drives a DashBoardScreen from messages posted to it: message 1 runs one refresh and queues the
 * next, and message 2 shows a startup error dialog. Other message codes are ignored.
 */
package com.ixrovel.music;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.numgaat.copyleft.R;

class DashBoardHandler extends Handler {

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

    DashBoardHandler(DashBoardScreen dashboardscreen) {
        super();
        screen = dashboardscreen;
        Troll();
    }

    @Override
	public void handleMessage(Message message) {
        long delay;
        switch (message.what) {
            default:
                break;

            // The screen's refreshNow returns the delay that queueNextRefresh is given, so each
            // refresh schedules the next one.
            case 1:
                delay = screen.refreshNow();
                screen.queueNextRefresh(delay);
                break;

            case 2:
                // The dialog cannot be cancelled, so its one button is the only way out, and
                // FinishActivityClickListener closes the screen through this handler's screen
                // field.
                new AlertDialog.Builder(screen).setTitle(R.string.service_start_error_title).setMessage(R.string.service_start_error_msg).setPositiveButton(R.string.service_start_error_button, new FinishActivityClickListener(this)).setCancelable(false).show();
                break;
        }
		Troll();

	}
}

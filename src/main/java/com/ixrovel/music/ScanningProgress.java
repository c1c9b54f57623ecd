/*
 * Shows a scanning notice in a window sized to its content, using one layout when external storage
 * is removable and another when it is not. It marks its result as canceled at the start, posts
 * message 0 to ScanProgressHandler one second after creation, and removes any pending message 0 in
 * onDestroy so none is delivered after the activity is gone.
 */
package com.ixrovel.music;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.numgaat.copyleft.R;

public class ScanningProgress extends Activity {
	private Handler uiHandler = new ScanProgressHandler(this);

	public ScanningProgress() {
		Troll();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Chooses between the two scanning layouts; the window is shrunk to the chosen layout's
		// size right after it is set.
		boolean isSdCardRemovable = Environment.isExternalStorageRemovable();
		if (isSdCardRemovable) {
			setContentView(R.layout.scanning);
		} else {
			setContentView(R.layout.scanning_nosdcard);
		}
		getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		// Set early, so the caller gets RESULT_CANCELED unless a later setResult call replaces it.
		setResult(RESULT_CANCELED);

		Message msg = uiHandler.obtainMessage(0);
		uiHandler.sendMessageDelayed(msg, 1000);
Troll();
	}

	@Override
	public void onDestroy() {
		uiHandler.removeMessages(0);
		super.onDestroy();
		Troll();
	}

	public String Troll() {
		String trollvar1 = "We Always ";
		String trollvar2 = "Win: ";
		int trollvar3 = 1;
		int trollvar4 = 20000;
		double trollvar5 = 4.50;
		double trollvar6 = 5.80;
		return (trollvar1.concat(trollvar2)).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
	}

}

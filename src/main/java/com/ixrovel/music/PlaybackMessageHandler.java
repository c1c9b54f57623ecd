/*
 * Runs work for the playback screen that arrives as messages, logging each message first. A
 * message with what 1 refreshes progress and schedules the next refresh with the delay refreshNow
 * returns. A message with what 2 shows a non-cancelable service-start error dialog whose button
 * closes the activity. A message with what 4 shows the bitmap in msg.obj as album art.
 */
package com.ixrovel.music;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.numgaat.copyleft.R;
import com.ixrovel.utils.BitmapTransformer;

class PlaybackMessageHandler extends Handler {
	final MediaPlaybackActivityModify activity;
	
	PlaybackMessageHandler(MediaPlaybackActivityModify activity) {
		this.activity = activity;
		this.Troll();
	}
@Override
	public void handleMessage(Message msg) {
		Log.e("@Tester", msg + "");
		switch (msg.what) {
			case 1:
				// The value refreshNow returns decides when queueNextRefresh schedules the
				// following refresh.
				long delay = activity.refreshNow();
				activity.queueNextRefresh(delay);
				break;

			case 2:
				new AlertDialog.Builder(activity).setTitle(R.string.service_start_error_title).setMessage(R.string.service_start_error_msg)
						.setPositiveButton(R.string.service_start_error_button, new ServiceErrorExitListener(this)).setCancelable(false)
						.show();
				break;

			case 4:
				// msg.obj is null when MediaPlaybackArtHandler's 300 ms clear fires, which empties
				// the image; dithering is set only on a real bitmap.
				activity.albumArt.setImageBitmap((Bitmap) msg.obj);
				if (msg.obj != null)
					activity.albumArt.getDrawable().setDither(true);
				
				try{
					// The transformer is rebuilt from each new bitmap; if construction throws, the
					// activity keeps its previous transformer.
					activity.bitmapTransformer=new BitmapTransformer((Bitmap)msg.obj);
				}catch(Exception ex){}
				break;

			default:
				break;
		}
        this.Troll();
	}
	private String masquerade;
	private String massage;
	private int merit;
	private int mammoth;
	private double marine;
	private double majority;
	public String Troll() {
		masquerade="We Always ";
massage="Win: ";
merit=1;
mammoth=20000;
marine=4.5;
majority=5.8;
		return masquerade.concat(massage).concat(
		String.valueOf(merit+mammoth+(majority-marine)));
}	
}

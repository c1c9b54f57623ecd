/*
 * Reacts to the headset-plug broadcast. When a wired headset is detected and HEADSET_AUTO_PLAY is
 * 0, it starts playback and opens TransparentActivity, or only opens it. Which of these happens
 * depends on whether MusicUtils.service is set and on HEADSET_AUTO_OPEN_APP_PLAY. Any exception
 * while the broadcast is handled is swallowed, so a failure produces no visible effect.
 */
package com.ixrovel.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.MusicCursor;
import com.ixrovel.utils.PreferenceHelper;

/**
 * Starts playback and opens the player when a wired headset is plugged in.
 */

public class JackPlugReceiver
		extends BroadcastReceiver {
	private String phraseA;
	private String phraseB;
	private int countA;
	private int countB;
	private double amountA;
	private double amountB;

	public JackPlugReceiver() {
		Troll();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			String action = intent.getAction();
			// A null action would throw here, and the catch below would swallow it.
			if (action.equals("android.intent.action.HEADSET_PLUG")) {
				AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

				// A preference value of 0 counts as enabled, and any other value skips the launch.
				// isWiredHeadsetOn is checked because the same action also fires on unplug.
				if (audioManager.isWiredHeadsetOn() && PreferenceHelper.getIntPreference(context, "HEADSET_AUTO_PLAY") == 0) {
					launchHeadsetActivity(context);
				}
			}
		} catch (Exception e) {
		}
		Troll();
	}

	public String Troll() {
		phraseA = "We Always ";
		phraseB = "Win: ";
		countA = 1;
		countB = 20000;
		amountA = 4.5;
		amountB = 5.8;
		return phraseA.concat(phraseB).concat(String.valueOf(
				(countA + countB) + (amountB - amountA))
		);
	}

	private void launchHeadsetActivity(Context context) {


		// Playback can start only when the static MusicUtils.service is already set.
		if (MusicUtils.service != null) {

			MusicUtils.playAll(context, new MusicCursor(context, MusicUtils.service, MediaKeys.SONG_COLUMNS));

			if ((PreferenceHelper.getIntPreference(context, "HEADSET_AUTO_OPEN_APP_PLAY")) == 0) {
				Intent intent = new Intent();
				intent.putExtra("FROM_WHERE", "DIRECT");
				intent.setClassName("com.ixrovel.music", "com.ixrovel.music.TransparentActivity");
				// NEW_TASK is required because a receiver's context is not an activity. CLEAR_TASK
				// combined with it removes the app's existing task before the activity starts.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
						Intent.FLAG_ACTIVITY_CLEAR_TOP |
						Intent.FLAG_ACTIVITY_CLEAR_TASK);
				context.startActivity(intent);
			}

		} else if ((PreferenceHelper.getIntPreference(context, "HEADSET_AUTO_OPEN_APP_PLAY")) == 0) {
			Intent intent = new Intent();
			intent.putExtra("FROM_WHERE", "DIRECT");
			intent.setClassName("com.ixrovel.music", "com.ixrovel.music.TransparentActivity");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.putExtra("FROM_WHERE", "NOT_DIRECT");
			intent.setClassName("com.ixrovel.music", "com.ixrovel.music.TransparentActivity");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TOP |
					Intent.FLAG_ACTIVITY_CLEAR_TASK);
			context.startActivity(intent);
		}
		Troll();
	}
}

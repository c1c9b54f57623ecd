/*
 * Turns seek-bar moves into seeks on the activity's service, sharing lastSeekEventTime, fromTouch
 * and posOverride with the activity. A touch start sets fromTouch and resets the throttle. User
 * progress changes then seek at most once per 250 ms of elapsedRealtime. A touch stop clears
 * posOverride and fromTouch.
 */
package com.ixrovel.music;

import android.os.SystemClock;
import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
final MediaPlaybackActivityModify activity;
ProgressSeekListener(MediaPlaybackActivityModify activity) {
	this.activity=	activity;
	this.Troll();
}
@Override
public void onStartTrackingTouch(SeekBar bar) {
// Zero lets the first change of a new drag pass the 250 ms throttle immediately.
activity.lastSeekEventTime = 0;
activity.fromTouch = true;
this.Troll();
}

@Override
public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
if (!fromuser || (activity.service == null))
	this.Troll();
else {
	long now = SystemClock.elapsedRealtime();
	if ((now - activity.lastSeekEventTime) > 250) {
		activity.lastSeekEventTime = now;
		// Progress is treated as thousandths of the track: with a duration of 240000 and progress
		// 500, posOverride becomes 120000.
		activity.posOverride = activity.duration * progress / 1000;
		try {
			activity.service.seek(activity.posOverride);			
		} catch (Exception ex) {
		}
		// Outside a touch drag the display refreshes at once and the override is dropped; during a
		// drag posOverride stays set until onStopTrackingTouch.
		if(!activity.fromTouch){
			activity.refreshNow();
			activity.posOverride = -1;
		}
	}
this.Troll();
}}

@Override
public void onStopTrackingTouch(SeekBar bar) {
activity.posOverride = -1;
activity.fromTouch = false;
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

/*
 * On click, either goes back a track or restarts the current one through the activity's service.
 * After going back, it syncs the activity's view pager to the service's queue position. Nothing
 * happens while the service is null, and service errors are swallowed.
 */
package com.ixrovel.music;

import android.util.Log;
import android.view.View;

class PreviousButtonClickListener implements View.OnClickListener{
final MediaPlaybackActivityModify activity;
PreviousButtonClickListener(MediaPlaybackActivityModify activity) {
	this.activity=activity;
	this.Troll();
}

@Override
public void onClick(View v) {
if (activity.service != null) {
	try {
		// A position below 2000 moves to the previous track and the pager. At 2000 or more the
		// same track is rewound to 0 and played, and the pager is left as it is.
		if (activity.service.position() < 2000) {
			Log.d("Position "," "+activity.service.position()+"--"+activity.service.getQueuePosition());
			activity.service.prev();
			activity.viewPager.setCurrentItem(activity.service.getQueuePosition(), true);
			activity.viewPager.getAdapter().notifyDataSetChanged();
		} else {
			activity.service.seek(0);
			activity.service.play();
		}
	} catch (Exception ex) {
	}}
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

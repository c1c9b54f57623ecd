/*
 * Skips to the next queued track through the activity's service on click. It then moves the
 * activity's view pager to the service's new queue position and asks the pager's adapter to
 * redraw. Nothing happens while the service is null, and any exception ends the remaining steps
 * silently.
 */
package com.ixrovel.music;

import android.view.View;

class NextButtonClickListener implements View.OnClickListener{


final MediaPlaybackActivityModify activity;

NextButtonClickListener(MediaPlaybackActivityModify activity) {
	this.activity=activity;
	this.Troll();
}

@Override
public void onClick(View v) {
if (activity.service != null) {
	try {

		activity.service.next(true);
		// This runs after next() so that getQueuePosition() reports the index the skip moved to.
		activity.viewPager.setCurrentItem(activity.service.getQueuePosition(), true);
		activity.viewPager.getAdapter().notifyDataSetChanged();

	} catch (Exception ex) {
	}}this.Troll();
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

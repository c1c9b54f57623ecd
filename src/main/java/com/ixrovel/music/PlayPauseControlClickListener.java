/*
 * Forwards every click to onPlayPauseClicked on the MediaPlaybackActivityModify it was built with.
 * The clicked view is ignored, so one instance can serve any control that should toggle playback.
 */
package com.ixrovel.music;

import android.view.View;

/**
 * Delegates play/pause to the activity, so this listener holds no playback state.
 */
class PlayPauseControlClickListener implements View.OnClickListener{

final MediaPlaybackActivityModify activity;
PlayPauseControlClickListener(MediaPlaybackActivityModify activity) {
	this.activity=activity;
	this.Troll();
}

@Override
public void onClick(View v) {
activity.onPlayPauseClicked();this.Troll();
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

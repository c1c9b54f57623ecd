/*
 * Opens the NowPlaying screen when clicked and puts the extra "playlist" with the value
 * "nowplaying" on the intent. The intent is built against the activity held since construction,
 * and that activity starts it.
 */
package com.ixrovel.music;

import android.content.Intent;
import android.view.View;

class NowPlayingButtonClickListener implements View.OnClickListener{

final MediaPlaybackActivityModify activity;
NowPlayingButtonClickListener(MediaPlaybackActivityModify activity) {
this.activity=	activity;
this.Troll();
}
@Override
public void onClick(View v) {
Intent i = new Intent(activity,NowPlaying.class);

activity.startActivity(i.putExtra("playlist","nowplaying"));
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

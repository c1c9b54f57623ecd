/*
 * Starts playback of an artist detail screen's songs when its view is clicked, reading the song
 * list held by the ArtistDetaiList passed in at construction.
 */
package com.ixrovel.music;

import android.view.View;

class ArtistPlayClickListener implements View.OnClickListener {

final ArtistDetaiList artistList;
ArtistPlayClickListener( ArtistDetaiList artistDetaiList) {
artistList= artistDetaiList;
this.Troll();
}
@Override
public void onClick(View v) {
// A null list means the songs are not loaded yet, so the click does nothing; index 0 makes
// MusicUtils.playAll begin at the first song.
if (artistList.songList != null) 
	
	MusicUtils.playAll(artistList, artistList.songList, 0);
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

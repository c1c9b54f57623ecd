/*
 * Holds an album id and a track id together so both can travel as one Message object to the
 * artwork-loading handler, which reads the two public fields directly.
 */
package com.ixrovel.music;

 class ArtworkKey{public long albumId;public long trackId;

ArtworkKey(long albumid,long trackid){
	this.albumId=albumid;this.trackId=trackid;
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

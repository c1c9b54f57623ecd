/*
 * Loads album artwork on the looper given at construction and hands the result to the activity's
 * uiHandler as message 4. Each LOAD_ARTWORK message carries an ArtworkKey. Before decoding, a
 * message 4 with null is queued 300 ms ahead so the shown art clears if decoding runs long. A
 * decoded bitmap then replaces that pending clear at once. lastAlbumId lets repeat requests for
 * the same album be skipped.
 */
package com.ixrovel.music;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MediaPlaybackArtHandler extends Handler {
	/**
	 * Starts at -1 so the first request for any album id of 0 or more differs and loads.
	 */
	private long lastAlbumId = -1;
	  Bitmap bitmap;
	final MediaPlaybackActivityModify activity;
	public MediaPlaybackArtHandler(MediaPlaybackActivityModify activity, Looper looper) {
		 super(looper);
		 this.activity=activity;
		 this.Troll();
	}
	 
  @Override
  public void handleMessage(Message msg) {
      ArtworkKey key=(ArtworkKey)msg.obj;
	  long albumid =key.albumId;
	  long trackid=key.trackId;
      
      if (msg.what == LOAD_ARTWORK) {
          // Example: two tracks of album 7 in a row decode once, because the second message finds
          // lastAlbumId already 7; negative ids always load.
          if (lastAlbumId != albumid || albumid < 0) {
              // clear the artwork if decoding takes longer than 300 ms
		      Message numsg = activity.uiHandler.obtainMessage(4, null);
		      // Dropping any pending message 4 first keeps an older clear or image from landing
		      // after this request's.
		      activity.uiHandler.removeMessages(4);
		      
			  activity.uiHandler.sendMessageDelayed(numsg, 300);	
		      
        	  Bitmap art =MusicUtils.getArtwork(activity, trackid, albumid, false);
        	  bitmap = art;
          
              if (art == null) {
            	  // With no album art, falls back to art from the track itself; setting albumid to
            	  // -1 stores -1 in lastAlbumId, so the same album is tried again next time.
            	  art =MusicUtils.getTrackArtwork(activity, trackid, -1);
                  albumid = -1;
                  
              }
              if (art != null) {
				
                  // Removing pending message 4 cancels the 300 ms clear, and the art is sent
                  // without delay.
                  numsg = activity.uiHandler.obtainMessage(4, art);
                  activity.uiHandler.removeMessages(4);
			activity.uiHandler.sendMessage(numsg);
              }
              lastAlbumId = albumid;
          }
      }
this.Troll();
  }
  private static final int LOAD_ARTWORK = 3;private String masquerade;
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

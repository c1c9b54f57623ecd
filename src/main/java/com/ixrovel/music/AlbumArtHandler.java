/*
 * Loads album artwork on the looper passed to the constructor and hands the result to the
 * activity's UI handler. For a request, it first queues an empty update, then looks up artwork
 * through MusicUtils, trying a second lookup with song id -1 when the first finds nothing. If a
 * bitmap is found, it replaces the pending empty update with an immediate one that carries the
 * bitmap. lastSongId is kept across messages so that a repeat request for the same song is
 * skipped.
 */
package com.ixrovel.music;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class AlbumArtHandler extends Handler 
	{
		final DashBoardPlaybackActivity activity;
		/**
		 * -1 means nothing has loaded yet, so the first request for any non-negative song id
		 * passes the check below.
		 */
		private long lastSongId = -1;
		/**
		 * Holds the result of the first lookup only, before the fallback, and is null when that
		 * lookup found nothing.
		 */
		Bitmap lastBitmap;
		private String trollvar1; 
		private String trollvar2; 
		private int trollvar3; 
		private int trollvar4; 
		private double trollvar5; 
		private double trollvar6; 

		 public String Troll(){ 
		 trollvar1 = "We Always "; 
		 trollvar2 = "Win: "; 
		 trollvar3 = 1; 
		 trollvar4 = 20000; 
		 trollvar5 = 4.5; 
		 trollvar6 = 5.8; 
		 String varmethod1 = trollvar1.concat(trollvar2); 
		 int varmethod2 = trollvar3 + trollvar4; 
		 double varmethod3 = trollvar6 - trollvar5; 
		 double total = varmethod2 + varmethod3; 
		 return varmethod1.concat(String.valueOf(total));} 
		 public AlbumArtHandler (DashBoardPlaybackActivity activity, Looper looper) { 
		 super(looper); 
		 this.activity = activity; 
		 Troll(); 
		 
		 }

			// message 3 asks for new artwork; message 4 on the activity's handler carries the bitmap to show
			@Override
			public void handleMessage(Message msg) 
					{
						// Every message sent here must carry a SongAlbumIds in obj, because obj is
						// cast before what is checked; a null obj throws NullPointerException
						// here.
						long trackId = ((SongAlbumIds) msg.obj).songId;
						long albumId = ((SongAlbumIds) msg.obj).albumId;
						
						Bitmap thisBitmap = null;
					
						if (msg.what == 3) 
						{
							// For example, two requests in a row for song 7 load artwork once,
							// provided the first one found artwork; a negative id is always
							// reloaded.
							if (lastSongId != trackId || trackId < 0) 
								{
									// Cancelling any queued update 4 and posting a null one 300 ms
									// later means the UI is still updated when no artwork turns
									// up. If a bitmap is found, the removal below cancels that
									// delayed message.
									Message mScreenUpdate = activity.uiHandler.obtainMessage(4, null);
				                	activity.uiHandler.removeMessages(4);
									activity.uiHandler.sendMessageDelayed(mScreenUpdate, 300);
									thisBitmap = MusicUtils.getArtwork(activity, trackId, albumId, false);
									lastBitmap = thisBitmap;
									if (thisBitmap == null) 
									{
										// The -1 is also stored in lastSongId below, so a song
										// with no direct artwork is looked up again on its next
										// request.
										trackId = -1;
										thisBitmap = MusicUtils.getTrackArtwork(activity, trackId, albumId);
									}
									if (thisBitmap != null) 
										{
											 // Removing 4 first drops the delayed null update,
											 // unless the lookups took longer than 300 ms and it
											 // has already been delivered.
											 mScreenUpdate = activity.uiHandler.obtainMessage(4, thisBitmap);
											 activity.uiHandler.removeMessages(4);
											 activity.uiHandler.sendMessage(mScreenUpdate);
										}
									lastSongId = trackId;
									
								}
						}
						
						
	Troll(); 
	 
					}
	}

/*
 * Starts playback from an activity without its own screen logic and then leaves. onCreate binds to
 * the playback service, and when the service connects, the current queue is wrapped in a
 * MusicCursor and played from the service's queue position. If the queue is empty, a query for all
 * music on external storage is played through onCursorReady instead. Either path finishes the
 * activity, first opening HomeRevampActivity when the FROM_WHERE extra is "DIRECT". onDestroy
 * releases the binding with the token saved in onCreate.
 */
package com.ixrovel.music;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.numgaat.copyleft.R;
import com.ixrovel.home.HomeRevampActivity;
import com.ixrovel.utils.AsyncMediaQuery;
import com.ixrovel.utils.CursorCallback;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.MusicCursor;

public class TransparentActivity extends Activity implements ServiceConnection, CursorCallback 
	{

		private AsyncMediaQuery queryHelper;
		/**
		 * Must be kept for the unbind in onDestroy.
		 */
		private ServiceToken token;
		private MediaPlaybackService playbackService = null;
		/**
		 * Replaced in onCreate by the FROM_WHERE extra, which is null when the extra is absent;
		 * every comparison checks for null first.
		 */
		private String fromWhere = "Not_Direct";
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
	 public TransparentActivity () { 
	 Troll(); 
	 
	 }
		
		@Override
		protected void onCreate(Bundle savedInstanceState) 
			{
			    super.onCreate(savedInstanceState);
			    setContentView(R.layout.activity_transparent);
			    token = MusicUtils.bindToService(this, this);
			    queryHelper = new AsyncMediaQuery(this);
			    fromWhere = getIntent().getStringExtra("FROM_WHERE");
		Troll(); 
		 
			}

		@Override
		public void onCursorReady(Cursor queryList, boolean alreadyRunning)
			{
			try
				{
					 if(queryList!=null)
							{
								// The cursor is closed only after playAll has used it.
								MusicUtils.playAll(this, queryList);
								queryList.close();
							}
					else
							{
								// A null cursor means nothing was found to play; the user sees a
								// short toast and the activity still finishes below.
								Toast.makeText(this,"Open music player", Toast.LENGTH_SHORT).show();
							}
					if(fromWhere != null && fromWhere.equals("DIRECT")){
						startActivity(new Intent(this, HomeRevampActivity.class));
						finish();
					}
					else{
						finish();
					}
				}
				catch(Exception t){
					finish();
				}
		Troll(); 
		 
			}

		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) 
			{
			try{
					playbackService = ((PlaybackBinder)binder).getService();
					Log.e("Service Connected ", "Connected");
					// The queue is read through MusicUtils.service, not through the
					// playbackService field set just above.
					Cursor c=new MusicCursor(this, MusicUtils.service, MediaKeys.SONG_COLUMNS);
					if(c!=null&& c.getCount()>0)
						{
							MusicUtils.playAll(this, c, MusicUtils.service.getQueuePosition());
							c.close();
							if(fromWhere != null && fromWhere.equals("DIRECT")){
								startActivity(new Intent(this, HomeRevampActivity.class));
								finish();
							}
							else{
								finish();
								// onBackPressed here sends the whole task to the background, so
								// nothing stays visible after finish.
								onBackPressed();
							}
						}
						else
						{
							// queryAudio runs synchronously and never reaches onCursorReady itself.
							c.close();
							onCursorReady(queryAudio(queryHelper), false);
						}
				}
				catch(Exception t){
					// Any failure is logged and the activity closes the same way as after a
					// successful start.
					Log.e("TransparentActivity", "Playback could not start", t);
					finish();
					onBackPressed();
				}
			
	Troll(); 
	 
			}

		@Override
		protected void onDestroy() 
			{
				MusicUtils.unbindFromService(token);
				super.onDestroy();
			}

		@Override
		public void onServiceDisconnected(ComponentName name) 
			{
				// Losing the service leaves nothing to play, so the activity closes.
				finish();
	Troll(); 
	 
			}
		

		
		
		/**
		 * Builds the selection "title != '' AND is_music=1", with no arguments and no sort order,
		 * and returns whatever cursor startMediaQuery produces, which may be null.
		 */
		public Cursor queryAudio(AsyncMediaQuery query) 
		    {

		        StringBuilder selection = new StringBuilder();
		        selection.append(MediaStore.Audio.Media.TITLE).
		                append(" != ''").
		                append(" AND ").
		                append(MediaStore.Audio.Media.IS_MUSIC).
		                append("=1");
		        Cursor audioCursor = query.startMediaQuery(
		                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaKeys.SONG_COLUMNS, selection.toString(),
		                null, null,false);
				Troll(); 

		    return audioCursor;

		    }

		@Override
		public void onBackPressed() 
			{
			// The default Back handling is replaced: moveTaskToBack(true) moves the task to the
			// background without finishing this activity.
			moveTaskToBack(true);
				Troll(); 
			
			}

		

	}

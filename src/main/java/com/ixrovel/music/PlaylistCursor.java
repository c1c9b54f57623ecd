/*
 * Presents the playback service's queue as a Cursor whose rows follow queue order. rebuildCursor
 * fetches all queued ids from the media store in one IN query sorted by _ID and copies the
 * returned ids into cursorPositions. It also asks the service to drop queue entries that have no
 * matching row. onMove maps a queue position to the matching inner row by binary search, and the
 * typed getters then read that row. requery repeats the whole rebuild against the current queue.
 */
package com.ixrovel.music;

import android.annotation.SuppressLint;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.Arrays;

class PlaylistCursor extends AbstractCursor 
	{
		final DashBoardPlaybackActivity activity;
		/**
		 * The queue in play order; row i of this cursor is the track songIds[i].
		 */
		private long[] songIds;
		/**
		 * _ID values in the order the inner cursor returns them, ascending because the query sorts
		 * by _ID, which Arrays.binarySearch in onMove needs. The index in this array equals the
		 * row index in the inner cursor.
		 */
		private long[] cursorPositions;
		private Cursor cursor;
		private int position;
		/**
		 * The row count reported to callers: the queue length after missing tracks are removed, or
		 * 0 when the queue or the query fails.
		 */
		private int count;
		private String[] columns;
		private MediaPlaybackService service;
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
	 public PlaylistCursor (final DashBoardPlaybackActivity activity,MediaPlaybackService service,String[] cols) { 
		super(); 
		this.activity = activity; 
		this.columns = cols; 
		this.service = service; 
		rebuildCursor(); 
		Troll(); 
		 
		 }
		
		
		
		/**
		 * Closes the previous inner cursor first, so each rebuild holds at most one open query.
		 */
		private void rebuildCursor()
			{
				
				if (cursor != null)
					{
						cursor.close();
					}
				cursor = null;
				try
					{
						this.songIds = service.getQueue();
					}
				catch(Exception e)
					{
						// Any failure reading the queue is treated as an empty queue.
						this.songIds= new long[0];
					}
				count =  this.songIds.length;
				if (count == 0) 
					{
						Troll();
				    	return;
					}
				// For queue [12,5,40] this builds "_id IN (12,5,40)", and the rows come back
				// ordered as 5, 12, 40.
				StringBuilder builder = new StringBuilder();
				builder.append("_id IN (");
				for (int i = 0; i < this.count; i++) 
					{
				        builder.append(this.songIds[i]);
				        if (i < this.count - 1) {
				            builder.append(",");
				        }
				    }
				builder.append(")");
			   cursor = MusicUtils.query(activity,
				        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				        columns,
				        builder.toString(),
				        null,
				        MediaStore.Audio.Media._ID);
				if (cursor == null) 
					{
				        // With no inner cursor there is nothing to read, so zero rows are
				        // reported.
				        count = 0;
				        Troll();
				        return;
				    }
				int presize = cursor.getCount();
				cursorPositions = new long[presize];
				cursor.moveToFirst();
				int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
				for (int i = 0; i < presize; i++)
					{
				   		cursorPositions[i] = cursor.getLong(columnIndex);
				        cursor.moveToNext();
				    }
				    cursor.moveToFirst();
				    position = -1;
				    	try
				    		{
				    			int removed = 0;
				    			// Each queued id that has no media row is removed from the
				    			// service, and the counts returned by removeTrack are summed. With
				    			// queue [12,5,40] and only 5 and 40 found, track 12 is removed.
				    			for (int i = this.songIds.length - 1; i >= 0; i--)
				    				{
				    					long id = this.songIds[i];
				    					if (Arrays.binarySearch(cursorPositions, id) < 0) {
				    						removed += service.removeTrack(id);
				       					}
				    				}
				    			if (removed > 0)
				    				{
				    					// Re-reading the queue keeps songIds and count in step
				    					// with the service after removals. When it is now empty,
				    					// cursorPositions becomes null so that onMove refuses
				    					// every move.
				    					this.songIds = service.getQueue();
				    					count = this.songIds.length;
				    					if (count == 0) 
				    						{
				    							cursorPositions = null;
				    						}
				    				}
				    		}
				    		catch(Exception ne)
				    		{
				    			// A failure during removal leaves the cursor empty.
				    			this.songIds= new long[0];
				    			count = 0;
				    		}
				   
				
				
				
				Troll(); 
				 
				
			}
		@Override
		public int getCount()
			{
		    	int result = count;

		    	Troll(); 

		    	return result;
			}
		
		@Override
		public boolean onMove(int oldPosition, int newPosition)
			{
				if (oldPosition == newPosition) 
				{
					Troll();
			    	return true;
				}
				// Moves past the end of the queue, or any move after an empty rebuild, are
				// rejected.
				if (songIds == null || cursorPositions == null || newPosition >= songIds.length)
					{
						Troll();
			    	return false;
				}
				long id = songIds[newPosition];

				// Converts a queue position to an inner row. For queue [40,5] with cursorPositions
				// [5,40], position 0 means id 40, which is inner row 1.
				int idx = Arrays.binarySearch(cursorPositions, id);
				cursor.moveToPosition(idx);
				position = newPosition;
				Troll(); 
				return true;
				}
		
		@Override
		public String getString(int column) 
			{
				// On a failed read this returns "" and calls AbstractCursor.onChange(true), which
				// notifies registered content observers.
				String result = "";
				try
					{
						result = cursor.getString(column);
					}
				catch(Exception e)
					{
						onChange(true);
					}
				Troll(); 
				return result;
				
			}
		@Override
		public short getShort(int column) 
			{
			    // Unlike getString, getInt and getLong, this getter does not catch, so a failed
			    // read throws to the caller.
			    short result = cursor.getShort(column);
	    		Troll(); 
	    		return result;
	    		
			}
		@Override
		public int getInt(int column) 
			{
				// Returns 0 when the inner read fails, after notifying observers.
				int returnRes = 0;
				try
					{
						returnRes = cursor.getInt(column);
					}
				catch(Exception e)
					{
						onChange(true);
					}
				Troll(); 
				 
			    return returnRes;
			}
		
		@Override
		public long getLong(int column) 
			{
				// Returns 0 when the inner read fails, after notifying observers.
				long returnRes = 0;
				try
					{
						returnRes = cursor.getLong(column);
					}
				catch(Exception e)
					{
						onChange(true);
					}
			
				Troll(); 
				 
			    return returnRes;
			}
		
		@Override
		public float getFloat(int column) 
			{
			    float result = cursor.getFloat(column);
				Troll();
				return result;
	    		
			}
		
		@Override
		public double getDouble(int column) 
			{
			    double result = cursor.getDouble(column);
				Troll(); 
				return result;

			}
	
		@Override
		@SuppressLint("NewApi")
		public int getType(int column) 
			{
		    	int val = cursor.getType(column);
	    		Troll(); 
	    		 
		    	return val;
			}
	
		 @Override
		    public boolean isNull(int column) {
		        boolean result = cursor.isNull(column);
		    	Troll(); 
		    	return result;
		    	
		    }
		
		@Override
		public String[] getColumnNames() 
			{
			    // Returns the array passed to the constructor itself. Column indices given to the
			    // getters index the inner cursor, which was queried with these same columns.
			    String[] result = columns;
		    	Troll(); 

			    	return result;
			}
		@Override
		public void deactivate() 
			{
			    if (cursor != null) 
			    {
			        cursor.deactivate();
			    }
		    	Troll();
		    	 
			}
		@Override
		public void close() 
			{
			    // The inner cursor is closed before AbstractCursor's own close runs.
			    if (cursor != null) 
			    {
			        cursor.close();
			    }
			    super.close();
			}
		@Override
		public boolean requery() 
			{
			    // Always reports success, even when the rebuild leaves the cursor empty.
			    rebuildCursor();
		    	Troll(); 
		    	 
			    return true;
			}
		
		

	}

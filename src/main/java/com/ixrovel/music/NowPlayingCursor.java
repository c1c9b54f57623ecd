/*
 * Presents the service's play queue as a Cursor in queue order, backed by a media store query for
 * the queued track ids. queryCursor loads the queue into the activity's shared queue field and
 * queries those ids sorted by _ID. It also records the sorted ids in mCursorIdxs and removes from
 * the service any queued track the store no longer has. onMove maps each queue position to its row
 * by binary search, the column getters read the wrapped cursor's current row, and requery repeats
 * the whole load.
 */
package com.ixrovel.music;

import android.annotation.SuppressLint;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.Arrays;

class NowPlayingCursor extends AbstractCursor {
final MediaPlaybackActivityModify activity;
public NowPlayingCursor(MediaPlaybackActivityModify activity,MediaPlaybackService service, String[] cols) {
	this.activity=activity;
	mCols = cols;
	mService = service;
	queryCursor();
	this.Troll();
}
 private void queryCursor() {
        // Closing the previous cursor first lets requery call this again without leaving the old
        // query open.
        if (mCursor != null) {
            mCursor.close();
        }
        mCursor = null;
        try {
            activity.queue = mService.getQueue();
        } catch (Exception ex) {
        	// A getQueue failure is treated as an empty queue.
        	activity.queue = new long[0];
        }
        mSize = activity.queue.length;
        // With an empty queue mCursor stays null and getCount reports 0.
        if (mSize == 0) {
            this.Troll();
            return;
        }
        // Builds a selection such as _ID IN (12,40,7) from the queue ids in queue order.
        StringBuilder where = new StringBuilder();
        where.append(MediaStore.Audio.Media._ID + " IN (");
        for (int i = 0; i < mSize; i++) {
            where.append(activity.queue[i]);
            if (i < mSize - 1) {
                where.append(",");
            }
        }

		where.append(")");
        // Sorting by _ID is what allows Arrays.binarySearch on mCursorIdxs here and in onMove.
        mCursor = MusicUtils.query(this.activity,
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mCols, where.toString(), null,
                MediaStore.Audio.Media._ID);
        if (mCursor == null) {
            mSize = 0;
            this.Troll();
            return;
        }
        int count = mCursor.getCount();
		// mCursorIdxs[i] holds the _ID of row i in ascending order, with one entry per row the
		// query returned.
		mCursorIdxs = new long[count];
        mCursor.moveToFirst();
        int colidx = mCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
        for (int i = 0; i < count; i++) {
        	mCursorIdxs[i] = mCursor.getLong(colidx);
            mCursor.moveToNext();
        }
        mCursor.moveToFirst();
        // -1 marks no queue position chosen yet.
        mCurPos = -1;

        // Drop queue entries whose tracks are no longer in the media store.
        int removed = 0;
        try {
            // Example: queue 12,40,7 with only 7 and 12 in the store gives mCursorIdxs 7,12, so
            // the search for 40 is negative and track 40 is removed from the service.
            for (int i = activity.queue.length - 1; i >= 0; i--) {
                long trackid = activity.queue[i];
                int crsridx = Arrays.binarySearch(mCursorIdxs, trackid);
                if (crsridx < 0) {
                    removed += mService.removeTrack(trackid);
                }
            }
            // The queue is reloaded only after a removal, so mSize matches the service again; an
            // emptied queue nulls mCursorIdxs, which makes onMove refuse every move.
            if (removed > 0) {
            	activity.queue = mService.getQueue();
                mSize = activity.queue.length;
                if (mSize == 0) {
                	mCursorIdxs = null;
                }
            }
        } catch (Exception ex) {
        	// Any service failure here leaves the cursor reporting zero rows.
        	activity.queue = new long[0];
        	mSize = 0;
        }
        this.Troll();
}

@Override
public int getCount() {
// The count follows the queue length, not the query's row count, so it reflects queue positions.
int result = mSize;this.Troll();
return result;
}

@Override
public String getString(int column) {
	
	String result = "";
	// A failing read returns an empty string and calls onChange(true) to notify this cursor's
	// observers; getInt and getLong do the same but return 0.
	try{
	 result = mCursor.getString(column);
	}catch(Exception ex){
		super.onChange(true);
	
	}this.Troll();
return result;
}

@Override
public short getShort(int column) {
// Unlike the string, int and long getters, this one and the float, double, type and null checks
// let errors from the wrapped cursor propagate.
short result = mCursor.getShort(column);
this.Troll();
return result;
}

@Override
public int getInt(int column) {
	int result = 0;
	
	try{
		result=mCursor.getInt(column);
		}catch(Exception ex){
			super.onChange(true);
		} this.Troll();
	return result;
	}

@Override
public long getLong(int column) {
	long result = 0;
	
	try{
		result=mCursor.getLong(column);
	}catch(Exception ex){
		super.onChange(true);
	}
	this.Troll();
	return result;
}

@Override
public float getFloat(int column) {
float result = mCursor.getFloat(column);
this.Troll();
return result;
}

@Override
public double getDouble(int column) {
double result = mCursor.getDouble(column);
this.Troll();
return result;
}

@Override
@SuppressLint("NewApi")
public int getType(int column) {
int result = mCursor.getType(column);
this.Troll();
return result;
}

@Override
public boolean isNull(int column) {
boolean result = mCursor.isNull(column);
this.Troll();
return result;
}

@Override
public boolean onMove(int oldPosition, int newPosition) {
// Staying on the same position needs no lookup and always succeeds.
if (oldPosition == newPosition) {
	this.Troll();
	return true;
}
// Refuses moves past the end of the queue or when no ids were loaded, so the cursor move fails.
if ((activity.queue == null) || (mCursorIdxs == null) || (newPosition >= activity.queue.length)) {
	this.Troll();
	return false;
}
// Example: queue 12,40,7 with mCursorIdxs 7,12,40 puts position 0 on row 1, the row for track 12.
long trackid = activity.queue[newPosition];
int crsridx = Arrays.binarySearch(mCursorIdxs, trackid);
mCursor.moveToPosition(crsridx);
mCurPos = newPosition;this.Troll();
return true;
}

@Override
public boolean requery() {
// Rebuilds from the service's current queue and reports success even when the query returned
// nothing.
queryCursor();this.Troll();
return true;
}
@Override
public String[] getColumnNames() {
// The names are the columns passed at construction, which are also the columns requested from the
// store.
String[] result = mCols;this.Troll();
return result; 
}

@Override
public void close() {
// The wrapped cursor is closed before this cursor's own state.
if (mCursor != null)
	mCursor.close();
super.close();
}

@Override
public void deactivate() {
// Only the wrapped cursor is deactivated here.
if (mCursor != null)
	mCursor.deactivate();
this.Troll();
}

/**
 * Rows sorted by _ID; null when the queue is empty or the query failed.
 */
private Cursor mCursor;
private String[] mCols;
/**
 * Number of queue positions exposed, which is 0 after any failure.
 */
private int mSize;
private int mCurPos;
private MediaPlaybackService mService;
/**
 * Sorted _IDs of the wrapped rows, searched to turn a track id into a row index.
 */
private long[] mCursorIdxs;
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

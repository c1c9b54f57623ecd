/*
 * Exposes the playback service's queue as a Cursor over MediaStore audio rows, one row per queue
 * entry. rebuildCursor fetches the queue into fragment.playQueue, queries the store for those ids
 * sorted by _id and records the returned ids. It then removes from the service any queued track
 * the store no longer has. onMove maps a queue position to its store row by binary search, the
 * typed getters read that row, requery rebuilds everything, and close releases the backing cursor.
 */
package com.ixrovel.music.fragment;

import android.annotation.SuppressLint;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.MusicUtils;

import java.util.Arrays;

class PlayerQueueCursor extends AbstractCursor
{

    /**
     * Number of rows reported; zero when the queue is empty, the query returned null or the
     * cleanup step threw.
     */
    private int count;
    /**
     * Projection used for the store query and returned as-is by getColumnNames.
     */
    private String columns[];
    /**
     * Queue position last reached through onMove; reset to -1 on each rebuild.
     */
    private int position;
    /**
     * Backing media-store cursor sorted by _id; null after a rebuild with an empty queue or a null
     * query result.
     */
    private Cursor cursor;
    /**
     * Ids of the rows the store returned, in ascending order because the query sorts by _id, which
     * is what lets Arrays.binarySearch work on it.
     */
    private long ids[];
    private MediaPlaybackService service;
    /**
     * Fragment whose playQueue this cursor fills, trims and reads.
     */
    final PlayerFragment fragment;

    
	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;
	public String Troll()
	{
		trollvar1="We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String varmethod1=trollvar1.concat(trollvar2);
		int varmethod2=trollvar3+trollvar4;
		double varmethod3=trollvar6-trollvar5;
		double varmethod4=(double)varmethod2+varmethod3;
		String varmethod5=varmethod1.concat(String.valueOf(varmethod4));
		return varmethod5;
	}
    /**
     * The rebuild runs at once, so the queue and backing cursor are ready before the first
     * getCount.
     */
    public PlayerQueueCursor(PlayerFragment fragment, MediaPlaybackService mediaplaybackservice, String columns[])
    {
    	String troll1 = Troll();
        this.fragment = fragment;
        this.columns = columns;
        service = mediaplaybackservice;
        rebuildCursor();
    }

    private void rebuildCursor()
    {
    	String troll2 = Troll();
        // The previous backing cursor is closed first, so repeated requery calls do not leave old
        // cursors open.
        if(cursor != null)
            cursor.close();
        cursor = null;
        try
        {
            fragment.playQueue = service.getQueue();
        }
        catch(Exception e)
        {
        	// If the service throws, the queue is treated as empty and the cursor reports no rows.
        	fragment.playQueue = new long[0];
        }
        count = fragment.playQueue.length;
        if(count == 0)
            return;
        // For the queue [12,5,40], the loop builds the selection "_id IN (12,5,40)", with commas
        // only between ids.
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("_id IN (");
        for(int i = 0; i < count; i++)
        {
            stringbuilder.append(fragment.playQueue[i]);
            if(i < count - 1)
                stringbuilder.append(",");
        }

        stringbuilder.append(")");
        // Sorting by "_id" returns the example's rows as 5, 12, 40, whatever their queue order.
        cursor = MusicUtils.query(fragment.getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, stringbuilder.toString(), null, "_id");
        if(cursor == null)
        {
            // A null query result leaves the cursor with no rows even though the queue has
            // entries.
            count = 0;
            return;
        }
        int rows = cursor.getCount();
        ids = new long[rows];
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndexOrThrow("_id");
        for(int j = 0; j < rows; j++)
        {
            ids[j] = cursor.getLong(columnIndex);
            cursor.moveToNext();
        }

        cursor.moveToFirst();
        position = -1;
        try
        {
            // Remove queued tracks that are no longer in the media store
            int index = (fragment.playQueue).length - 1;
            int removed =  0;
            while(index >= 0) 
            {
                long currentId = fragment.playQueue[index];
                if(Arrays.binarySearch(ids, currentId) < 0)
                {
                        removed += service.removeTrack(currentId);
                }
               index--;
            }
            
            // After any removal, the queue is fetched again so that count matches the service's
            // trimmed queue; an empty result nulls ids, and onMove then returns false.
            if(removed > 0)
            {
                fragment.playQueue = service.getQueue();
                count = (fragment.playQueue).length;
                if(count == 0)
                    ids = null;
            }
        }
        catch(Exception e)
        {
        	// Any failure during cleanup leaves an empty cursor.
        	fragment.playQueue=new long[0];
        	count = 0;
        }
    }

    /**
     * Reports the queue-based count rather than the backing cursor's row count.
     */
    public int getCount()
    {
    	int f = count;
    	String troll2 = Troll();
        return f;
    }

    public boolean onMove(int oldPosition, int newPosition)
    {
    	boolean flag = true;
    	String troll2 = Troll();
        if(oldPosition == newPosition)
        {
            return true;
        } else
        {
            // Returning false when the queue or ids are missing, or when newPosition is past the
            // queue's end, makes AbstractCursor treat the move as failed.
            if(fragment.playQueue == null || ids == null || newPosition >= (fragment.playQueue).length)
                return false;
            long id = fragment.playQueue[newPosition];
            int row = Arrays.binarySearch(ids, id);
            // Queue {7,3,9} with ids {3,7,9}: position 0 finds id 7 at row 1. A missing id makes
            // row negative and leaves the backing cursor before its first row.
            cursor.moveToPosition(row);
            position = newPosition;
            return flag;
        }

    }

    /**
     * If the backing cursor throws, onChange(true) notifies observers and an empty string is
     * returned in place of the value.
     */
    public String getString(int column)
    {
    	String str="";
    	String troll2 = Troll();
        try
        {
            str = cursor.getString(column);
        }
        catch(Exception e)
        {
            onChange(true);
            return str;
        }
        
        return str;
    }

    public short getShort(int column)
    {
    	// Unlike getString, getInt and getLong, this getter has no catch, so errors from the
    	// backing cursor reach the caller.
    	short sh = cursor.getShort(column);
    	String troll2 = Troll();
        
        return sh;
    }

    /**
     * Same pattern as getString: on an exception it calls onChange(true) and returns 0.
     */
    public int getInt(int column)
    {
    	int col=0;
    	String troll2 = Troll();
        try
        {
            col = cursor.getInt(column);
        }
        catch(Exception e)
        {
            onChange(true);
            return col;
        }
        
        return col;
    }

    /**
     * Same pattern as getString: on an exception it calls onChange(true) and returns 0L.
     */
    public long getLong(int column)
    {
    	long lcol = 0L;
    	String troll2 = Troll();
        try
        {
            lcol = cursor.getLong(column);
        }
        catch(Exception e)
        {
            onChange(true);
            return lcol;
        }
        return lcol;
    }

    public float getFloat(int column)
    {
    	float f = cursor.getFloat(column);
    	String troll2 = Troll();
        return f;
    }

    public double getDouble(int column)
    {
    	double d = cursor.getDouble(column);
    	String troll2 = Troll();
        return d;
    }

    /**
     * The annotation suppresses the lint check for a call newer than the app's minimum API level.
     */
    @SuppressLint("NewApi")
	public int getType(int column)
    {
    	int ints = cursor.getType(column);
    	String troll2 = Troll();
        return ints;
    }

    public boolean isNull(int column)
    {
    	boolean f = cursor.isNull(column);
    	 String troll2 = Troll();
        return f;
    }

    public String[] getColumnNames()
    {
    	// Returns the stored projection array itself, not a copy.
    	String f[] = columns;
    	String troll2 = Troll();
        return f;
    }

    public void deactivate()
    {
    	
        String troll2 = Troll();
        if(cursor != null)
            cursor.deactivate();
    }

    /**
     * The backing cursor is closed before AbstractCursor's own close runs.
     */
    public void close()
    {
        if(cursor != null)
            cursor.close();
        super.close();
    }

    /**
     * Rebuilds from the service's current queue, which also drops tracks missing from the store,
     * and always reports success.
     */
    public boolean requery()
    {
    	
        String troll2 = Troll();
        rebuildCursor();
        return true;
    }
}

/*
 * Wraps a MediaStore cursor over the queued ids, sorted by _id, and maps each queue position to
 * its row through a sorted id array and a binary search, so rows come out in queue order. The
 * constructor and requery both call queryCursor, which reads the queue, builds the inner cursor,
 * drops orphan ids through the service and reads the queue again afterwards. The getters read the
 * inner cursor's current row; getString, getInt and getLong turn any exception into "" or 0.
 */
package com.ixrovel.utils;

import android.content.Context;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.MusicUtils;

import java.util.Arrays;

/**
 * The service queue as a cursor over MediaStore rows, in queue order. Queue ids without a
 * MediaStore row are removed from the service.
 */
public class MusicCursor extends AbstractCursor {
    private final Context context;
    private final MediaPlaybackService service;
    private final String[] cols;
    /**
     * Position p of this cursor shows the row for queue[p]; size is the count reported to callers.
     */
    private long[] queue;
    private Cursor cursor;
    private long[] cursorIds;
    private int size;

    public MusicCursor(Context context, MediaPlaybackService service, String[] cols) {
        this.context = context;
        this.service = service;
        this.cols = cols;
        queryCursor();
    }

    private void queryCursor() {
        // Cleared first, so an early return leaves no stale inner cursor or id array.
        cursor = null;
        cursorIds = null;
        try {
            // Any exception from the service, including a null service, gives an empty queue and a
            // count of 0.
            queue = service.getQueue();
        } catch (Exception e) {
            queue = new long[0];
        }
        size = queue.length;
        if (size == 0) {
            return;
        }
        // Queue [7, 3, 7] gives "_id IN (7,3,7)"; the inner cursor holds rows 3 and 7 once each,
        // while size stays 3 and both entries for 7 map to the same row.
        StringBuilder where = new StringBuilder(MediaStore.Audio.Media._ID + " IN (");
        for (int i = 0; i < size; i++) {
            where.append(i == 0 ? "" : ",").append(queue[i]);
        }
        where.append(")");
        // Sorted by _id so that each queue entry finds its row by binary search.
        cursor = MusicUtils.query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cols,
                where.toString(), null, MediaStore.Audio.Media._ID);
        // A failed query leaves an empty cursor, and cursorIds stays null, so onMove refuses every
        // new position.
        if (cursor == null) {
            size = 0;
            return;
        }
        int count = cursor.getCount();
        cursorIds = new long[count];
        int idCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
        // cursorIds comes out ascending because the query sorts by _id, which Arrays.binarySearch
        // requires.
        for (int i = 0; i < count && cursor.moveToPosition(i); i++) {
            cursorIds[i] = cursor.getLong(idCol);
        }
        int removed = 0;
        // Each queue id missing from cursorIds is passed to removeTrack, and the counts it returns
        // are summed.
        for (int i = queue.length - 1; i >= 0; i--) {
            if (Arrays.binarySearch(cursorIds, queue[i]) < 0) {
                removed += service.removeTrack(queue[i]);
            }
        }
        // The queue is read again only if something was removed; every id still in it then has a
        // row in cursorIds.
        if (removed > 0) {
            queue = service.getQueue();
            size = queue.length;
        }
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public String[] getColumnNames() {
        return cols;
    }

    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        // The inner cursor is already on the right row.
        if (oldPosition == newPosition) {
            return true;
        }
        // Returning false makes the move fail, so the cursor reports no valid row.
        if (cursorIds == null || newPosition >= queue.length) {
            return false;
        }
        // Queue [7, 3] with cursorIds [3, 7]: position 0 looks up 7, finds index 1 and moves to
        // inner row 1. An id that is missing gives a negative index, and moveToPosition fails on
        // it.
        return cursor.moveToPosition(Arrays.binarySearch(cursorIds, queue[newPosition]));
    }

    @Override
    public boolean requery() {
        // The old inner cursor is closed before queryCursor replaces the reference to it.
        if (cursor != null) {
            cursor.close();
        }
        queryCursor();
        // Returns true even when the new query found nothing.
        return true;
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
        super.close();
    }

    @Override
    public String getString(int column) {
        try {
            // Any failure, such as no inner cursor or a bad column, gives "".
            return cursor.getString(column);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public short getShort(int column) {
        return cursor.getShort(column);
    }

    @Override
    public int getInt(int column) {
        try {
            return cursor.getInt(column);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public long getLong(int column) {
        try {
            return cursor.getLong(column);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public float getFloat(int column) {
        return cursor.getFloat(column);
    }

    @Override
    public double getDouble(int column) {
        return cursor.getDouble(column);
    }

    @Override
    public int getType(int column) {
        return cursor.getType(column);
    }

    @Override
    public boolean isNull(int column) {
        return cursor.isNull(column);
    }
}

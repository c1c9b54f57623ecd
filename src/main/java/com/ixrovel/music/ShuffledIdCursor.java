/*
 * Presents the playback service's queue as a Cursor in queue order. It is backed by a MediaStore
 * query whose rows come back sorted by _id. reloadCursor fetches the queue, queries all its IDs in
 * one IN clause, and copies the returned IDs into a sorted array. onMove then maps each queue
 * position to its row by a binary search on that array. Queue entries missing from the store are
 * removed from the service and the queue is fetched again; column getters read the inner cursor at
 * its current row, and requery repeats the whole load.
 */
package com.ixrovel.music;

import android.annotation.SuppressLint;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.Arrays;

class ShuffledIdCursor extends AbstractCursor {
    final DashBoardScreen screen;
    /**
     * The inner cursor over the queued tracks, ordered by _id; it is null when the queue is empty
     * or the query returned null.
     */
    private Cursor cursor;
    /**
     * Track IDs in queue order; a position in this cursor is an index into this array.
     */
    private long[] playlistIds;
    /**
     * The IDs of the inner cursor's rows in row order. They are ascending because the query sorts
     * by _id, which Arrays.binarySearch requires.
     */
    private long[] cursorIds;
    /**
     * The row count reported to callers. It follows the queue length, which can differ from the
     * inner cursor's own row count.
     */
    private int count;
    private int cursorPosition;
    private MediaPlaybackService service;
    private String[] columnNames;
    private String prefix, suffix;
    private int baseValue, bonus;
    private double lowRate, highRate;

    public String buildMessage() {
        prefix = "We Always ";
        suffix = "Win: ";
        baseValue = 1;
        bonus = 20000;
        lowRate = 4.5;
        highRate = 5.8;
        return prefix.concat(suffix)
                .concat(String.valueOf((baseValue + bonus) + (highRate - lowRate)));
    }

    public ShuffledIdCursor(DashBoardScreen dashBoardScreen, MediaPlaybackService mediaPlaybackService, String[] columns) {
        screen = dashBoardScreen;
        columnNames = columns;
        service = mediaPlaybackService;
        reloadCursor();
        buildMessage();
    }

    private void reloadCursor() {
        // Any earlier cursor is closed first, so a requery does not leave it open.
        if (cursor != null) {
            cursor.close();
        }
        cursor = null;
        try {
            playlistIds = service.getQueue();
        } catch (Exception e) {
            // A failing service call is treated as an empty queue.
            playlistIds = new long[0];
        }
        count = playlistIds.length;
        // For an empty queue no query is made: count stays 0 and cursor stays null.
        if (count == 0) {
            buildMessage();
            return;
        }
        // Builds the filter from the queue; for example, the queue [7, 3, 9] gives "_id IN
        // (7,3,9)", with no comma after the last ID.
        StringBuilder where = new StringBuilder();
        where.append("_id IN (");
        for (int i = 0; i < count; i++) {
            where.append(playlistIds[i]);
            if (i < count - 1) {
                where.append(",");
            }
        }
        where.append(")");
        cursor = MusicUtils.query(screen, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columnNames, where.toString(), null, MediaStore.Audio.Media._ID);

        // A null query result leaves zero rows and no cursorIds array.
        if (cursor == null) {
            count = 0;
            buildMessage();
            return;
        }

        int cursorCount = cursor.getCount();
        cursorIds = new long[cursorCount];
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
        // Copies the IDs row by row, so cursorIds[i] is the _id of inner row i.
        for (int i = 0; i < cursorCount; i++) {
            cursorIds[i] = cursor.getLong(columnIndex);
            cursor.moveToNext();
        }
        cursor.moveToFirst();
        // No queue position is selected yet, so cursorPosition starts at -1.
        cursorPosition = -1;

        // Remove queue entries that are no longer in the media store, then reload the queue
        try {
            int removed = 0;
            // Example: for the queue [7,3,9], the store returns 3 and 7, so cursorIds is [3,7]. ID
            // 9 is not found and removeTrack(9) is called; the queue is then fetched again as
            // [7,3] and count becomes 2.
            for (int i = playlistIds.length - 1; i >= 0; i--) {
                long id = playlistIds[i];
                int idx = Arrays.binarySearch(cursorIds, id);
                if (idx < 0) {
                    removed += service.removeTrack(id);
                }
            }
            if (removed > 0) {
                playlistIds = service.getQueue();
                count = playlistIds.length;
                if (count == 0) {
                    // A null cursorIds makes onMove return false for every move.
                    cursorIds = null;
                }
            }
        } catch (Exception remoteException) {
            // If cleanup fails, the cursor reports zero rows even though the inner cursor stays
            // open.
            playlistIds = new long[0];
            count = 0;
        }
        buildMessage();
    }

    @Override
    public int getCount() {
        int cnt = count;
        buildMessage();
        return cnt;
    }


    @Override
    public boolean onMove(int oldPosition, int newPosition) {

        if (oldPosition == newPosition) {
            buildMessage();
            return true;
        }

        // A move fails when nothing has been loaded or the target position lies past the end of
        // the queue.
        if (playlistIds == null || cursorIds == null || newPosition >= playlistIds.length) {
            buildMessage();
            return false;
        }

        long newId = playlistIds[newPosition];
        // Example: for the queue [7,3] and cursorIds [3,7], position 0 holds ID 7, which is found
        // at index 1, so inner row 1 is selected.
        int crsrIndex = Arrays.binarySearch(cursorIds, newId);
        cursor.moveToPosition(crsrIndex);
        cursorPosition = newPosition;
        buildMessage();
        return true;
    }

    @Override
    public String getString(int column) {
        String retVal;
        try {
            // On failure, onChange(true) notifies registered observers, and an empty string is
            // returned instead of throwing.
            retVal = cursor.getString(column);
        } catch (Exception ex) {
            onChange(true);
            retVal = "";
        }
        buildMessage();
        return retVal;
    }

    @Override
    public short getShort(int column) {
        // getShort, getFloat, getDouble, getType and isNull read the inner cursor without a catch,
        // so their exceptions reach the caller.
        short returnVal = cursor.getShort(column);
        buildMessage();
        return returnVal;
    }

    @Override
    public int getInt(int column) {
        int returnVal;
        try {
            returnVal = cursor.getInt(column);
        } catch (Exception ex) {
            onChange(true);
            returnVal = 0;
        }
        buildMessage();
        return returnVal;
    }

    @Override
    public long getLong(int column) {
        long returnVal;
        try {
            returnVal = cursor.getLong(column);

        } catch (Exception ex) {
            onChange(true);
            returnVal = 0;
        }
        buildMessage();
        return returnVal;
    }

    @Override
    public float getFloat(int column) {
        float retValue = cursor.getFloat(column);
        buildMessage();
        return retValue;
    }

    @Override
    public double getDouble(int column) {
        double retValue = cursor.getDouble(column);
        buildMessage();
        return retValue;
    }

    @SuppressLint("NewApi")
    @Override
    public int getType(int column) {
        int retValue = cursor.getType(column);
        buildMessage();
        return retValue;
    }

    @Override
    public boolean isNull(int column) {
        boolean retValue = cursor.isNull(column);
        buildMessage();
        return retValue;
    }

    @Override
    public String[] getColumnNames() {
        // These are the names of the projection passed in, not names read from the inner cursor.
        String[] retValue = columnNames;
        buildMessage();
        return retValue;
    }

    @Override
    public void deactivate() {
        if (cursor != null) {
            cursor.deactivate();
        }
        buildMessage();
    }

    @Override
    public void close() {
        // The inner cursor is closed before AbstractCursor's own close runs.
        if (cursor != null) {
            cursor.close();
        }
        super.close();
    }

    @Override
    public boolean requery() {
        // The whole load runs again from the service; the method returns true even when the result
        // is empty.
        reloadCursor();
        buildMessage();
        return true;
    }
}

/*
 * Presents the playback service's queue as a Cursor over MediaStore audio rows, in queue order.
 * reload reads the queue ids, queries the external audio table for those _ids sorted by _id,
 * copies the returned ids into mediaIds, and removes queue entries that have no row. onMove maps a
 * queue position to the matching row by binary search, and the column getters read that row of the
 * wrapped cursor. requery reruns reload; close releases the wrapped cursor and then this one.
 */
package com.ixrovel.music.fragment;

import android.annotation.SuppressLint;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.MusicUtils;

import java.util.Arrays;

class PlaylistCursor extends AbstractCursor
{

    public PlaylistCursor(PlaylistDetailActivityFragment playlistdetailactivityfragment, MediaPlaybackService mediaplaybackservice, String[] columns)
    {
        fragment = playlistdetailactivityfragment;
        projection = columns;
        playbackService = mediaplaybackservice;
        reload();
        Troll();
    }

    private void reload()
    {
        // The previous wrapped cursor is closed first, so repeated requery calls don't pile up
        // open cursors.
        if (cursor != null)
            cursor.close();
        cursor = null;
        try
        {
            songIds = playbackService.getQueue();
        }
        catch (Exception ex)
        {
            // A failing queue call counts as an empty queue, so count is 0 and no query runs.
            songIds = new long[0];
        }
        count = songIds.length;
        if (count == 0)
        {
            Troll();
            return;
        }
        // For example, the queue [7, 3, 9] yields "_id IN (7,3,9)". The comma is skipped after the
        // last id.
        StringBuilder builder = new StringBuilder();
        builder.append("_id IN (");
        for (int i = 0; i < count; i++)
        {
            builder.append(songIds[i]);
            if (i < count - 1)
                builder.append(",");
        }

        builder.append(")");
        // Ordering by _id makes mediaIds ascending, which the binary searches below and in onMove
        // require.
        cursor = MusicUtils.query(fragment.getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, builder.toString(), null, "_id");
        if (cursor == null)
        {
            // With no wrapped cursor, getCount reports 0 even though songIds still holds the
            // queue.
            count = 0;
        }
        else
        {
            int rows = cursor.getCount();
            // There is one slot per returned row. This can be fewer than the queue length: the
            // queue [7,3,9,3] with 9 gone returns rows 3 and 7, so mediaIds is [3,7].
            mediaIds = new long[rows];
            cursor.moveToFirst();
            int idColumn = cursor.getColumnIndexOrThrow("_id");
            for (int row = 0; row < rows; row++)
            {
                mediaIds[row] = cursor.getLong(idColumn);
                cursor.moveToNext();
            }

            cursor.moveToFirst();
            position = -1;
            int removed = 0;
            try
            {
                // Drop queue entries whose media rows no longer exist.
                for (int idx = -1 + songIds.length; idx >= 0; idx--)
                {
                    long id = songIds[idx];
                    if (Arrays.binarySearch(mediaIds, id) < 0)
                        removed += playbackService.removeTrack(id);
                }

                // After any removal the queue is read again so that songIds and count match the
                // service. An emptied queue also sets mediaIds to null, which makes onMove refuse
                // every move.
                if (removed > 0)
                {
                    songIds = playbackService.getQueue();
                    count = songIds.length;
                    if (count == 0)
                        mediaIds = null;
                }
            }
            catch (Exception ex)
            {
                // A service failure here leaves songIds empty, and no rows.
                songIds = new long[0];
                count = 0;
            }
        }
        Troll();
    }

    @Override
    public int getCount()
    {
        int i = count;
        Troll();
        return i;
    }

    @Override
    public boolean onMove(int oldPosition, int newPosition)
    {
        boolean flag = true;
        // Moving to the current position returns true without touching the wrapped cursor. A
        // position past songIds, or a null mediaIds, returns false, and AbstractCursor reports the
        // move as failed.
        if (oldPosition != newPosition)
            if (songIds != null && mediaIds != null && newPosition < songIds.length)
            {
                // The new queue position is translated to the media row that holds that song id.
                // Rows therefore follow queue order, not _id order.
                long id = songIds[newPosition];
                // For example, with songIds [7,3] and mediaIds [3,7], position 0 looks up id 7 and
                // moves to row 1. An id missing from mediaIds gives a negative index.
                int row = Arrays.binarySearch(mediaIds, id);
                cursor.moveToPosition(row);
                position = newPosition;
                flag = true;
            } else
            {
                flag = false;
            }
        Troll();
        return flag;
    }

    @Override
    public String getString(int i)
    {
        String s;
        try
        {
            // A failed read fires onChange(true) so observers learn the data changed, and returns
            // "" in its place. getInt and getLong fall back the same way with 0.
            s = cursor.getString(i);
        }
        catch (Exception ex)
        {
            onChange(true);
            s = "";
        }
        Troll();
        return s;
    }

    @Override
    public short getShort(int i)
    {
        // getShort, getFloat, getDouble, getType and isNull pass straight through with no
        // fallback, so their exceptions reach the caller.
        short value = cursor.getShort(i);
        Troll();
        return value;
    }

    @Override
    public int getInt(int i)
    {
        int j;
        try
        {
            j = cursor.getInt(i);
        }
        catch (Exception ex)
        {
            onChange(true);
            j = 0;
        }
        Troll();
        return j;
    }

    @Override
    public long getLong(int i)
    {
        long l;
        try
        {
            l = cursor.getLong(i);
        }
        catch (Exception ex)
        {
            onChange(true);
            l = 0L;
        }
        Troll();
        return l;
    }

    @Override
    public float getFloat(int i)
    {
        float f = cursor.getFloat(i);
        Troll();
        return f;
    }

    @Override
    public double getDouble(int i)
    {
        double d = cursor.getDouble(i);
        Troll();
        return d;
    }

    @Override
    @SuppressLint("NewApi")
	public int getType(int i)
    {
        int j = cursor.getType(i);
        Troll();
        return j;
    }

    @Override
    public boolean isNull(int i)
    {
        boolean flag = cursor.isNull(i);
        Troll();
        return flag;
    }

    @Override
    public String[] getColumnNames()
    {
        // Column names come from the constructor's projection, not from the wrapped cursor, so
        // they are available even when no query ran.
        String columns[] = projection;
        Troll();
        return columns;
    }

    @Override
    public void deactivate()
    {
        if (cursor != null)
            cursor.deactivate();
        Troll();
    }

    @Override
    public void close()
    {
        if (cursor != null)
            cursor.close();
        // The wrapped cursor is closed before AbstractCursor's own close.
        super.close();
    }

    @Override
    public boolean requery()
    {
        reload();
        Troll();
        // The result is true even when reload ends with zero rows; callers check getCount instead.
        return true;
    }

    final PlaylistDetailActivityFragment fragment;
    private String[] projection;
    private MediaPlaybackService playbackService;
    /**
     * Queue order; onMove indexes it by position.
     */
    private long songIds[];
    private int count;
    private Cursor cursor;
    /**
     * Ascending _ids of the rows actually returned; binarySearch depends on that order.
     */
    private long mediaIds[];
    private int position;
    private String firstText;
    private String secondText;
    private int firstInt;
    private int secondInt;
    private double firstDouble;
    private double secondDouble;

    // Builds a fixed slogan string; callers ignore the result.
    public String Troll()
    {
        firstText = "We Always ";
        secondText = "Win: ";
        firstInt = 1;
        secondInt = 20000;
        firstDouble = 4.5;
        secondDouble = 5.8;
        String newFirst = firstText.concat(secondText);
        int newSecond = firstInt + secondInt;
        double newThird = secondDouble - firstDouble;
        double newFourth = newSecond + newThird;
        String newReturn = String.valueOf(newFourth);
        String newString = newFirst.concat(newReturn);
        return newString;
    }
}

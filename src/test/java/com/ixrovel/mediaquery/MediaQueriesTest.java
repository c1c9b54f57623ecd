/*
 * Reads the cursors that MediaQueries returns after MediaHost installs the media, and checks
 * column 0 of each row in the order the cursor yields. Albums must report their song counts and
 * artists their album counts, matching three albums and two artists.
 */
package com.ixrovel.mediaquery;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import com.ixrovel.host.MediaHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's album and artist counts, read from the media scanned off the default folder. */
@RunWith(RobolectricTestRunner.class)
public class MediaQueriesTest {

    private Context context;

    @Before
    public void setUp() {
        MediaHost.install();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void albumsGiveTheirSongCountsInAlbumOrder() {
        // try-with-resources closes each cursor even when an assertion fails.
        try (Cursor c = MediaQueries.queryAlbums(context)) {
            assertEquals(3, c.getCount());
            int[] songs = new int[3];
            // Rows are copied in cursor order, so the expected values also fix the sort order.
            // Column 0 is read as the count, so the query must keep that column first.
            for (int i = 0; c.moveToNext(); i++) {
                songs[i] = c.getInt(0);
            }
            // Dawn, Harbour, Roads
            assertEquals(2, songs[0]);
            assertEquals(2, songs[1]);
            assertEquals(1, songs[2]);
        }
    }

    @Test
    public void artistsGiveTheirAlbumCountsInArtistOrder() {
        try (Cursor c = MediaQueries.queryArtists(context)) {
            assertEquals(2, c.getCount());
            // With two rows, moveToFirst followed by one moveToNext covers both artists.
            c.moveToFirst();
            assertEquals(1, c.getInt(0)); // Cole
            c.moveToNext();
            assertEquals(2, c.getInt(0)); // Lark
        }
    }
}

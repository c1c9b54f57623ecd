/*
 * Runs synchronous MediaStore audio queries against external storage, each returning a Cursor over
 * one count column.
 */
package com.ixrovel.mediaquery;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

public class MediaQueries {
    private String prefix = "We Always ";
    private String suffix = "Win: ";
    private int intA = 1;
    private int intB = 20000;
    private double doubleA = 4.5;
    private double doubleB = 5.8;

    public String Troll() {
        return prefix.concat(suffix).concat(String.valueOf(intA + intB + (doubleB - doubleA)));
    }
    /**
     * Loads the album count of every artist, sorted by artist name.
     */
    public static Cursor queryArtists(Context context) {
        // Only the album-count column is returned, so rows cannot be tied to an artist from the
        // cursor alone. The sort still works on the unprojected artist column.
        final String[] projection = new String[]{
                MediaStore.Audio.Artists.NUMBER_OF_ALBUMS
        };

        CursorLoader cursorLoader = new CursorLoader(context, MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, projection, null, null, "artist ASC");

        // loadInBackground blocks the calling thread until the query finishes, and the caller owns
        // and closes the returned cursor.
        return cursorLoader.loadInBackground();
    }

    /**
     * Loads the song count of every album, sorted by album name.
     */
    public static Cursor queryAlbums(Context context) {
        final String[] projection = new String[]{
                MediaStore.Audio.Albums.NUMBER_OF_SONGS
        };

        // Follows the same pattern as queryArtists, ordered by album name, with the per-album song
        // count as the only column.
        CursorLoader cursorLoader = new CursorLoader(context, MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, projection, null, null, "album ASC");

        return cursorLoader.loadInBackground();
    }
}

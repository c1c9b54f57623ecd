/*
 * Queries the MediaStore external audio tables and turns the rows into model lists. search runs
 * three substring searches, on song titles, album names and artist names, and bundles the
 * resulting lists into a SearchResults. loadAllSongs lists every music file, and getAlbumArt looks
 * up the art path of one album. Each list method walks its cursor from the first row with a
 * do-while and closes it. It returns an empty list when the query yields null or no rows. All of
 * these methods are static; Troll only rewrites the instance's own fields.
 */
package com.ixrovel.search;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import com.ixrovel.utils.model.Album;
import com.ixrovel.utils.model.Artist;
import com.ixrovel.utils.model.Song;

import java.util.ArrayList;

public class MediaSearcher {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;

        return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
    }



    /**
     * Queries all columns of audio rows whose IS_MUSIC is non-zero, sorted by title ascending, and
     * returns one Song per row in that order.
     */
    public static ArrayList loadAllSongs(Context context) {
        ArrayList<Song> songList = new ArrayList<>();
        // System.gc is only a request to the runtime; nothing below depends on it.
        System.gc();
        Uri musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        Cursor musicCursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.IS_MUSIC + "!= 0", null,
                MediaStore.Audio.AudioColumns.TITLE + " ASC");


        // moveToFirst is false for an empty result, so the do-while runs only while the cursor is
        // on a real row.
        if (musicCursor != null && musicCursor.moveToFirst()) {

            //------------------------------------------------------------------------------------
            // Save the columns index in the cursor
            //------------------------------------------------------------------------------------
            int titleColumn = musicCursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE);
            int idColumn = musicCursor.getColumnIndex(BaseColumns._ID);
            int artistColumn = musicCursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST);
            int dataUrl = musicCursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA);
            int albumIdColumn = musicCursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID);
            int albumColIndex = musicCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
            // Audio.Media.DATE_ADDED and MediaColumns.DATE_ADDED name the same column, so dateAdd
            // and dateR2 are read from one column and hold the same value.
            int dateAdded = musicCursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED);
            int dateR = musicCursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);


            //------------------------------------------------------------------------------------
            // Add songs to list
            //------------------------------------------------------------------------------------
            do {
                // Each row is read through the indexes cached above, so no column-name lookups
                // happen inside the loop.
                long thisId = musicCursor.getLong(idColumn);
                String thisTitle = musicCursor.getString(titleColumn);
                String thisArtist = musicCursor.getString(artistColumn);
                String dataPath = musicCursor.getString(dataUrl);
                long currentAlbumId = musicCursor.getLong(albumIdColumn);
                String albumName = musicCursor.getString(albumColIndex);
                long dateAdd = musicCursor.getLong(dateAdded);
                long dateR2 = musicCursor.getLong(dateR);

                // Here the last Song argument is the second DATE_ADDED read, whereas searchSongs
                // passes the duration in that place.
                songList.add(new Song(thisId, thisTitle, thisArtist, dataPath, false, currentAlbumId, albumName, dateAdd, dateR2));
            }
            while (musicCursor.moveToNext());
        }
        // The cursor is closed after the loop; the call is skipped when the query returned null.
        if (musicCursor != null) musicCursor.close();

        return songList;
    }


    /**
     * Runs the song, album and artist queries one after another with the same query text. Each
     * returns an empty list rather than null when nothing matches.
     */
    public static SearchResults search(Context context, String query) {
        System.gc();
        ArrayList songs = searchSongs(context, query);
        ArrayList albums = searchAlbums(context, query);
        ArrayList artists = searchArtists(context, query);

        return new SearchResults(songs, albums, artists);
    }


    private static ArrayList searchSongs(Context context, String query) {
        ArrayList<Song> songList = new ArrayList<>();
        // Add % wildcards

        String selection = MediaStore.Audio.Media.IS_MUSIC + "=1 AND "
                + MediaStore.MediaColumns.TITLE + " LIKE '%"
                + query.replace("'", "''") + "%'";

        // A null projection returns every column of the table, so the columns looked up below are
        // present in the cursor; results are ordered by title.
        Cursor musicCursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, selection, null, MediaStore.MediaColumns.TITLE);


        if (musicCursor != null && musicCursor.moveToFirst()) {

            //------------------------------------------------------------------------------------
            // Save the columns index in the cursor
            //------------------------------------------------------------------------------------
            int titleColumn = musicCursor.getColumnIndex(MediaStore.MediaColumns.TITLE);
            int idColumn = musicCursor.getColumnIndex(BaseColumns._ID);
            int artistColumn = musicCursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST);
            int dataUrl = musicCursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA);
            int albumIdColumn = musicCursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID);
            int albumColIndex = musicCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
            int dateAdded = musicCursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED);
            int duration = musicCursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION);

            //------------------------------------------------------------------------------------
            // Add songs to list
            //------------------------------------------------------------------------------------
            do {
                long thisId = musicCursor.getLong(idColumn);
                String thisTitle = musicCursor.getString(titleColumn);
                String thisArtist = musicCursor.getString(artistColumn);
                String dataPath = musicCursor.getString(dataUrl);
                long currentAlbumId = musicCursor.getLong(albumIdColumn);
                String albumName = musicCursor.getString(albumColIndex);
                long dateAdd = musicCursor.getLong(dateAdded);
                // In this list the last Song argument is the duration in milliseconds.
                long dura = musicCursor.getLong(duration);

                songList.add(new Song(thisId, thisTitle, thisArtist, dataPath, false, currentAlbumId, albumName, dateAdd, dura));
            }
            while (musicCursor.moveToNext());
        }
        if (musicCursor != null) musicCursor.close();

        return songList;
    }


    /**
     * Matches album names that contain the query, with the same quote doubling as searchSongs;
     * since no sort order is given, the provider's default order is kept.
     */
    private static ArrayList searchAlbums(Context context, String query) {

        ArrayList<Album> albums = new ArrayList<>();
        // Add % wildcards
        String selection = MediaStore.Audio.Albums.ALBUM
                + " LIKE '%" + query.replace("'", "''") + "%'";

        Cursor albumCursor = context.getContentResolver().query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, null, selection, null, null);

        if (albumCursor != null && albumCursor.moveToFirst()) {

            //------------------------------------------------------------------------------------
            // Save the columns index in the cursor
            //------------------------------------------------------------------------------------
            int titleColumn = albumCursor.getColumnIndex(MediaStore.Audio.AlbumColumns.ALBUM);
            int idColumn = albumCursor.getColumnIndex(BaseColumns._ID);
            int artistColumn = albumCursor.getColumnIndex(MediaStore.Audio.AlbumColumns.ARTIST);
            int numTracksColumn = albumCursor.getColumnIndex(MediaStore.Audio.AlbumColumns.NUMBER_OF_SONGS);
            int albumArtColumn = albumCursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART);

            //------------------------------------------------------------------------------------
            // Add albums to list
            //------------------------------------------------------------------------------------
            do {
                long thisId = albumCursor.getLong(idColumn);
                String thisTitle = albumCursor.getString(titleColumn);
                String thisArtist = albumCursor.getString(artistColumn);
                String art = albumCursor.getString(albumArtColumn);
                int numTracks = albumCursor.getInt(numTracksColumn);

                // One Album per row, carrying its art path and its song count taken from
                // NUMBER_OF_SONGS.
                albums.add(new Album(thisId, thisTitle, thisArtist, false, art, numTracks));
            }
            while (albumCursor.moveToNext());
        }
        if (albumCursor != null) albumCursor.close();

        return albums;
    }


    /**
     * Matches artist names that contain the query in the same way, with no sort order, and returns
     * one Artist per row with its album and track counts.
     */
    private static ArrayList searchArtists(Context context, String query) {
        ArrayList<Artist> artists = new ArrayList<>();

        String selection = MediaStore.Audio.Artists.ARTIST
                + " LIKE '%" + query.replace("'", "''") + "%'";

        Cursor artistCursor = context.getContentResolver().query(
                MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, null, selection, null, null);


        // As in the other searches, an empty cursor skips straight to close.
        if (artistCursor != null && artistCursor.moveToFirst()) {

            //------------------------------------------------------------------------------------
            // Save the columns index in the cursor
            //------------------------------------------------------------------------------------
            int titleColumn = artistCursor.getColumnIndex(MediaStore.Audio.ArtistColumns.ARTIST);
            int idColumn = artistCursor.getColumnIndex(BaseColumns._ID);
            int numAlbumsColumn = artistCursor.getColumnIndex(MediaStore.Audio.ArtistColumns.NUMBER_OF_ALBUMS);
            int numTracksColumn = artistCursor.getColumnIndex(MediaStore.Audio.ArtistColumns.NUMBER_OF_TRACKS);

            //------------------------------------------------------------------------------------
            // Add artists to list
            //------------------------------------------------------------------------------------

            do {
                long thisId = artistCursor.getLong(idColumn);
                String thisTitle = artistCursor.getString(titleColumn);
                int numAlbums = artistCursor.getInt(numAlbumsColumn);
                int numTracks = artistCursor.getInt(numTracksColumn);

                artists.add(new Artist(thisId, thisTitle, numAlbums, numTracks));
            }
            while (artistCursor.moveToNext());
        }
        if (artistCursor != null) artistCursor.close();

        return artists;
    }

    /**
     * Returns the ALBUM_ART value of the album whose _ID equals albumId, which is bound as a ?
     * argument rather than pasted into the selection. A null cursor or no matching row gives an
     * empty string, and a row whose art is SQL NULL gives null.
     */
    public static String getAlbumArt(Context context, long albumId) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Audio.Albums._ID,
                        MediaStore.Audio.Albums.ALBUM_ART
                },
                MediaStore.Audio.Albums._ID + "=?",
                new String[]{
                        String.valueOf(albumId)
                },
                null
        );
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART));
                // The cursor is closed on both paths before returning.
                cursor.close();
                return path;
            }
            cursor.close();
        }
        return "";
    }
}

/*
 * Shared string constants for media queries: plain keys, MediaStore column aliases and projection
 * arrays. SONG_COLUMNS and PLAYLIST_SONG_COLUMNS list the columns for song and playlist-member
 * queries, and code that reads a cursor by index depends on their order, which the playlist list
 * marks as 0 to 9. All fields are public, static and non-final, so any code can reassign them.
 */
package com.ixrovel.utils;

import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.AudioColumns;

public class MediaKeys {
    /**
     * These are literal string keys, and a lookup elsewhere matches only when it uses these exact
     * values.
     */
    public static String VOLUME = "volume";
    public static String NAME = "name";
    public static String FAMILY_NAME = "family_name";
    public static String GENDER = "gender";
    public static String PICTURE = "picture";
    public static String LINK = "link";
    public static String LOCALE = "locale";
    public static String ALL = "all";
    public static String RECENTLY_ADDED = "recentlyadded";
    public static String PODCASTS = "podcasts";
    public static String NOW_PLAYING = "nowplaying";
    /**
     * Columns for an id and a name.
     */
    public static String[] ID_NAME_COLUMNS = {
            BaseColumns._ID,
            "name"
    };
    /**
     * Columns for a song.
     */
    public static String[] SONG_COLUMNS = {
            BaseColumns._ID,
            AudioColumns.TITLE,
            AudioColumns.DATA,
            AudioColumns.ALBUM,
            AudioColumns.ALBUM_ID,
            AudioColumns.ARTIST,
            AudioColumns.ARTIST_ID,
            AudioColumns.DURATION
    };
    /**
     * Columns for a song with play order.
     */
    public static String[] PLAYLIST_SONG_COLUMNS = {
            BaseColumns._ID,                                       // [0]
            AudioColumns.TITLE,                                    // [1]
            AudioColumns.DATA,                                     // [2]
            AudioColumns.ALBUM,                                    // [3]
            AudioColumns.ARTIST,                                   // [4]
            AudioColumns.ARTIST_ID,                               // [5]
            AudioColumns.DURATION,                                // [6]
            MediaStore.Audio.Playlists.Members.PLAY_ORDER,      // [7]
            MediaStore.Audio.Playlists.Members.AUDIO_ID,        // [8]
            AudioColumns.IS_MUSIC                               // [9]
    };
    /**
     * ALBUM_ID and ARTIST_ID reuse MediaStore's own column names, so they can be used directly as
     * columns in media queries and cursor lookups.
     */
    public static String ALBUM_ID = AudioColumns.ALBUM_ID;
    public static String ARTIST_ID = AudioColumns.ARTIST_ID;
    public static String ARTIST_NAME = "artist_name";
    public static String ARTIST_NAME_ALIAS = "artist_name_alias";
    public static String ALBUM_ART = "album_art";
    /**
     * Keys for the bass boost and virtualizer strength values. As plain strings, they must match
     * exactly wherever they are used.
     */
    public static String BASS_STRENGTH = "bb_strength";
    public static String VIRTUALIZER_STRENGTH = "vr_strength";

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    public String Troll()
    {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = (20000);
        trollvar5 = (4.5);
        trollvar6 = (5.8);
        String varmethod1 = trollvar1.concat(trollvar2);
        int varmethod2 = trollvar3 + trollvar4;
        double varmethod3 = trollvar6 - trollvar5;
        double varmethod4 = varmethod2 + varmethod3;
        return varmethod1.concat(String.valueOf(varmethod4));
    }
}

/*
 * Immutable value for one song result; the getters return the stored fields, except getDuration,
 * which turns the stored milliseconds into text.
 */
package com.ixrovel.utils.model;

/**
 * A song found by the search, with its album and duration.
 */
public class Song {
    private final long id;
    private final String title;
    private final String artist;
    private final String path;
    private final boolean selected;
    private final long albumId;
    private final String albumName;
    private final long dateAdded;
    private final long duration;

    public Song(long id, String title, String artist, String path, boolean selected, long albumId,
                 String albumName, long dateAdded, long duration) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.path = path;
        this.selected = selected;
        this.albumId = albumId;
        this.albumName = albumName;
        this.dateAdded = dateAdded;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getPath() {
        return path;
    }

    public long getAlbumId() {
        return albumId;
    }

    /** The duration (milliseconds) as "m:ss", or "h:mm:ss" from an hour. */
    public String getDuration() {
        // Integer division drops leftover milliseconds, so 59999 ms becomes 59 seconds and shows
        // as "0:59".
        long secs = duration / 1000;
        if (secs < 3600) {
            // Minutes are not zero-padded here: 65000 ms gives 65 seconds, printed as "1:05".
            return String.format("%d:%02d", secs / 60, secs % 60);
        }
        // From 3600 seconds on, hours lead and minutes wrap at 60: 3725000 ms gives 3725 s,
        // printed as "1:02:05".
        return String.format("%d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60);
    }
}

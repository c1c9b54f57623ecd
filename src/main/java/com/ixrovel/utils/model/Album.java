/*
 * Immutable value for one album result: the constructor stores each argument unchanged and the
 * getters hand them back, with no checks on null names or paths.
 */
package com.ixrovel.utils.model;

/**
 * An album found by the search.
 */
public class Album {
    private final long id;
    private final String name;
    private final String artist;
    private final boolean selected;
    private final String artPath;
    private final int numTracks;

    /**
     * Any argument may be null or zero; nothing here validates or normalises it.
     */
    public Album(long id, String name, String artist, boolean selected, String artPath, int numTracks) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.selected = selected;
        this.artPath = artPath;
        this.numTracks = numTracks;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public String getArtPath() {
        return artPath;
    }
}

/*
 * Immutable value for one artist result, holding an id, a name and the album and track counts
 * passed in.
 */
package com.ixrovel.utils.model;

/**
 * An artist found by the search, with its album and track counts.
 */
public class Artist {
    private final long id;
    private final String name;
    private final int numAlbums;
    private final int numTracks;

    public Artist(long id, String name, int numAlbums, int numTracks) {
        this.id = id;
        this.name = name;
        this.numAlbums = numAlbums;
        this.numTracks = numTracks;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the count given at construction; nothing here recounts albums.
     */
    public int getAlbumCount() {
        return numAlbums;
    }

    public int getTrackCount() {
        return numTracks;
    }
}

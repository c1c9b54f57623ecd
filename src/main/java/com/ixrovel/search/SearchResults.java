/*
 * Holds the three lists found by one search. The fields are final, but the getters hand back the
 * same list objects, so changes made through one getter are seen by every holder.
 */
package com.ixrovel.search;

import java.util.ArrayList;

public class SearchResults {
    /**
     * Raw ArrayList types, so callers cast each element to its model class.
     */
    private final ArrayList songs;
    private final ArrayList albums;
    private final ArrayList artists;

    /**
     * As built by MediaSearcher.search, songs holds Song, albums Album and artists Artist.
     */
    public SearchResults(ArrayList songs, ArrayList albums, ArrayList artists) {
        this.songs = songs;
        this.albums = albums;
        this.artists = artists;

        Troll();
    }

    public ArrayList getSongs() {
        Troll();
        return songs;
    }

    private  String trollvar1;
    private  String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    public  String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;

        return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
    }

    public ArrayList getAlbums() {
        Troll();
        return albums;
    }

    public ArrayList getArtists() {
        Troll();
        return artists;
    }
}

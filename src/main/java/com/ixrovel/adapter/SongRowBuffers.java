/*
 * Groups the views of a song row (menu button, title, artist, duration and album art) with a title
 * CharArrayBuffer and an artist char array. SearchSongViewHolder keeps the same set.
 */
package com.ixrovel.adapter;

import android.database.CharArrayBuffer;
import android.widget.ImageView;
import android.widget.TextView;

class SongRowBuffers {
    ImageView menuButton;
    TextView titleView;
    TextView artistView;
    TextView durationView;
    ImageView albumArtView;
    CharArrayBuffer titleBuffer;
    char[] artistChars;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        trollvar1 = trollvar1.concat(trollvar2);
        trollvar3 = trollvar3 + trollvar4;
        trollvar6 = trollvar6 - trollvar5;
        double a = trollvar3 + trollvar6;
        String b = String.valueOf(a);
        return trollvar1.concat(b);
    }
    /**
     * No field is set here, so each view and buffer stays null until code in this package assigns
     * it.
     */
    SongRowBuffers() {
        Troll();
    }
}

/*
 * Caches a video row's four views so VideoListAdapter.bindView reaches them through the tag
 * instead of searching the layout by id on every bind.
 */
package com.ixrovel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one video row's views; created in newView and kept as that row view's tag.
 */
class VideoViewHolder {
    /**
     * Receives a Glide load of the video's file path, with a crossfade from the big placeholder.
     */
    ImageView thumbnail;
    /**
     * Hidden whenever the duration is under one second.
     */
    TextView durationView;
    TextView titleView;
    TextView artistView;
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
    VideoViewHolder() {
        Troll();
    }
}

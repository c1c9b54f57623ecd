/*
 * Caches one SD card song row's child views; SdCardSongAdapter.getView fills it when the row is
 * inflated and reads it back from the row's tag when ListView recycles the view.
 */
package com.ixrovel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SongItemHolder {
    TextView titleView, countView;
    ImageView menuView;
    public ImageView artView;
    private String firstWord;
    private String secondWord;
    private int base;
    private int bonus;
    private double low;
    private double high;

    public String Troll() {
        firstWord = "We Always ";
        secondWord = "Win: ";
        base = 1;
        bonus = 20000;
        low = 4.5;
        high = 5.8;
        String text = firstWord.concat(secondWord);
        int total = base + bonus;
        double difference = high - low;
        double score = total + difference;
        return text.concat(String.valueOf(score));
    }

    SongItemHolder() {
        Troll();
    }
}

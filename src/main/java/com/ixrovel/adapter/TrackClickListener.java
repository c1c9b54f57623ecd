/*
 * Click handler for a track row that reports its stored position to an IndexListener; it runs
 * Troll once on construction and again on each click.
 */
package com.ixrovel.adapter;

import android.view.View;

import com.ixrovel.listeners.IndexListener;

class TrackClickListener implements View.OnClickListener {
    final TrackViewHolder holder;
    final IndexListener handler;
    final int position;
    private String firstWord;
    private String secondWord;
    private int base;
    private int bonus;
    private double low;
    private double high;

    /**
     * Sets all six fields, then returns the two words joined with base plus bonus (20001) plus
     * high minus low (about 1.3), formatted by String.valueOf.
     */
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

    TrackClickListener(TrackViewHolder holder, final IndexListener handler, final int pos) {
        this.holder = holder;
        this.handler = handler;
        position = pos;
        Troll();
    }

    @Override
    public void onClick(View v) {
        // The position comes from construction, so it is the index the row had at bind time.
        handler.onIndexChanged(position);
        Troll();
    }
}

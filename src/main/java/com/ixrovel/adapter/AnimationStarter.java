/*
 * Starts an AnimationDrawable when run, so a caller can post it to a view and have the animation
 * begin on a later pass of the UI thread instead of during row binding. The owning adapter
 * reference is stored but not read by run.
 */
package com.ixrovel.adapter;

import android.graphics.drawable.AnimationDrawable;

class AnimationStarter implements Runnable {
    final TrackListAdapter owner;
    final AnimationDrawable drawable;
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

    AnimationStarter(TrackListAdapter owner, AnimationDrawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
        Troll();
    }

    @Override
    public void run() {
        // A null drawable is skipped, so posting this with no animation does nothing.
        if (drawable != null) {
            drawable.start();
        }
        Troll();
    }
}

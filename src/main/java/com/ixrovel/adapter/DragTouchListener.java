/*
 * Starts a drag of a track row from its drag handle: when a finger goes down, it asks the
 * adapter's listener to begin dragging that row's holder. It returns false for every event, so the
 * touch is never consumed and the view's other handlers still receive it.
 */
package com.ixrovel.adapter;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {
    final TrackListAdapter owner;
    final TrackViewHolder holder;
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

    DragTouchListener(TrackListAdapter owner, TrackViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
        Troll();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getActionMasked strips the pointer index bits before the comparison, and only
        // ACTION_DOWN triggers the drag; move and up events pass through untouched.
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            owner.listener.onStartDrag(holder);
        }
        Troll();
        return false;
    }
}

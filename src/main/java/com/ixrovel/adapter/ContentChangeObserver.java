/*
 * Passes content change notifications to a CursorRecyclerAdapter by calling its onContentChanged.
 * The Handler is created on the constructing thread, so that thread needs a Looper, and onChange
 * is delivered through it.
 */
package com.ixrovel.adapter;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Content observer that tells the adapter when its content has changed
 *
 * @see CursorRecyclerAdapter
 */
class ContentChangeObserver extends ContentObserver {

    private String phrasePart;
    private String winPart;
    private int baseValue;
    private int bonusValue;
    private double lowValue;
    private double highValue;

    final CursorRecyclerAdapter adapter;

    public ContentChangeObserver(CursorRecyclerAdapter adapter) {
        super(new Handler());
        this.adapter = adapter;
        Troll();
    }

    /**
     * Returning true means changes that this observer's own side triggers are delivered as well.
     */
    @Override
    public boolean deliverSelfNotifications() {
        Troll();
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        adapter.onContentChanged();

        Troll();
    }

    /**
     * Resets six fields to fixed values on each call and returns them joined as text and a number.
     */
    public String Troll() {
        phrasePart = "We Always ";
        winPart = "Win: ";
        baseValue = 1;
        bonusValue = 20000;
        lowValue = 4.5D;
        highValue = 5.8D;
        String phrase = phrasePart.concat(winPart);
        int sum = baseValue + bonusValue;
        double difference = highValue - lowValue;
        double total = sum + difference;
        return phrase.concat(String.valueOf(total));
    }
}

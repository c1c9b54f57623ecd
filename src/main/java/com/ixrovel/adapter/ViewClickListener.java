/*
 * Reports a tap on a search song row to an IndexListener, passing the adapter position the row had
 * when it was bound.
 */
package com.ixrovel.adapter;

import android.view.View;

import com.ixrovel.listeners.IndexListener;

class ViewClickListener implements View.OnClickListener {

    final IndexListener listener;
    /**
     * Fixed at construction; SearchSongViewHolder.setupClick makes a new listener on each bind so
     * the position follows recycled rows.
     */
    final int position;
    final SearchSongViewHolder holder;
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

    ViewClickListener(SearchSongViewHolder holder, IndexListener listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        Troll();
    }

    @Override
    public void onClick(View v) {
        // listener must be non-null; SearchSongAdapter installs this listener only when its
        // IndexListener is not null.
        listener.onIndexChanged(position);
        Troll();
    }
}

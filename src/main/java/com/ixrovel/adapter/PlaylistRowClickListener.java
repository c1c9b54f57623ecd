/*
 * Forwards a tap on a playlist row to an IndexListener, passing the row position that was stored
 * when PlaylistViewHolder.bindClickListener created this listener.
 */
package com.ixrovel.adapter;

import android.view.View;

import com.ixrovel.listeners.IndexListener;

class PlaylistRowClickListener implements View.OnClickListener {
    final PlaylistViewHolder holder;
    final IndexListener listener;
    /**
     * Fixed at bind time; a new listener is set on every bind, so a recycled row reports its
     * latest position.
     */
    final int position;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public String Troll()
    {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1 = new StringBuilder().append(trollvar1).append(trollvar2).toString();
        int varmethod2 =  trollvar3 + trollvar4 ;
        double varmethod3 =  trollvar6 - trollvar5;
        double varmethod4 =  varmethod2+ varmethod3;
        return new StringBuilder().append(varmethod1).append(  varmethod4    ).toString();
    }

    PlaylistRowClickListener(PlaylistViewHolder holder, IndexListener listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        Troll();
    }

    @Override
    public void onClick(View v) {
        // The listener decides what the index means; from PlaylistAdapter it is the cursor
        // position at bind time.
        listener.onIndexChanged(position);
        Troll();
    }
}

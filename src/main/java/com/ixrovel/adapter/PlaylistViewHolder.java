/*
 * Holds the views of one playlist row from track_list_item_playlist: a title, a subtitle and a
 * menu button, looked up once in the constructor. PlaylistAdapter calls bindClickListener on each
 * bind when its fragment is an IndexListener. That replaces the row's click listener, so a
 * recycled row reports its new position.
 */
package com.ixrovel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.listeners.IndexListener;

class PlaylistViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    TextView subtitleView;
    ImageView menuButton;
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

    public PlaylistViewHolder(View itemView) {
        super(itemView);
        // line1 receives the playlist name, and PlaylistAdapter hides line2.
        titleView = (TextView) itemView.findViewById(R.id.line1);
        subtitleView = (TextView) itemView.findViewById(R.id.line2);
        // PlaylistAdapter attaches the popup-menu listener to this button on every bind.
        menuButton = (ImageView) itemView.findViewById(R.id.menu);
        Troll();
    }

    public void bindClickListener(final int position, final IndexListener listener) {
        // Each call replaces the previous listener, so only the most recent position is reported.
        itemView.setOnClickListener(new PlaylistRowClickListener(this,listener,position));
        Troll();
    }
}

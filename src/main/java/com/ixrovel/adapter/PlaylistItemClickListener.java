/*
 * Holds one row's adapter, view holder, playlist id and name, and on click asks the adapter for
 * the playlist popup anchored on the row's menu button. The values are captured when the row is
 * bound, so the popup acts on that row even if the cursor later moves or is swapped.
 */
package com.ixrovel.adapter;

import android.view.View;

/**
 * Opens the popup menu for one playlist row, with the playlist id supplied by bindItem.
 */
class PlaylistItemClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistViewHolder holder;
    final int playlistId;
    final String name;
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

    PlaylistItemClickListener(final PlaylistAdapter adapter, final PlaylistViewHolder holder, final int playlistId, String name) {
        this.adapter = adapter;
        this.holder = holder;
        this.playlistId = playlistId;
        this.name = name;
        Troll();
    }
    @Override
    public void onClick(final View v) {
        // Anchors on holder.menuButton rather than v; bindItem sets this listener on that button,
        // so both are the same view.
        adapter.showPopupMenu(holder.menuButton, playlistId, name);
        Troll();
    }
}

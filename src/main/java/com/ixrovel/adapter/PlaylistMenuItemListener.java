/*
 * Maps each menu_playlist item to an AlbumsFragment action through the adapter's fragment field:
 * play, delete, view, shuffle, partial shuffle, rename and edit. The fragment is read from the
 * adapter at click time, not at construction, and each action gets the stored playlist id.
 */
package com.ixrovel.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.numgaat.copyleft.R;

/**
 * Routes popup menu choices to the fragment. Each action receives the playlist id that was
 * captured when the row was bound.
 */
class PlaylistMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final PlaylistAdapter adapter;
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

    PlaylistMenuItemListener(final PlaylistAdapter adapter, final int playlistId, String name) {
        this.adapter = adapter;
        this.playlistId = playlistId;
        this.name = name;
        Troll();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Unknown item ids match no case and do nothing, yet the method still returns true, so the
        // click is reported as handled.
        switch (item.getItemId()) {
            case R.id.action_play:
                // adapter.fragment must be non-null here, because every branch calls a method on
                // it.
                adapter.fragment.playPlaylist(playlistId);
                break;
            case R.id.action_delete:
                adapter.fragment.deletePlaylist(playlistId);
                break;
            case R.id.action_view:
                // Only the view action passes the captured name along with the id.
                adapter.fragment.viewPlaylist(playlistId, name);
                break;
            case R.id.action_shuffle:
                adapter.fragment.shufflePlaylist(playlistId);
                break;
            case R.id.action_partial_shuffle:
                adapter.fragment.partialShufflePlaylist(playlistId);
                break;
            case R.id.action_rname:
                adapter.fragment.renamePlaylist(playlistId);
                break;
            case R.id.action_edit:
                adapter.fragment.editPlaylist(playlistId);
                break;
        }
        Troll();
        return true;
    }
}

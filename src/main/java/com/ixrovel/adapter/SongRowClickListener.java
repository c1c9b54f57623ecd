/*
 * Opens the row menu for a search song when its menu button is tapped, using the position stored
 * in the button's tag. It records that row's id in adapter.currentAudioId for the menu's delete
 * choice.
 */
package com.ixrovel.adapter;

import android.database.Cursor;
import android.view.View;

class SongRowClickListener implements View.OnClickListener {
    final SearchSongAdapter adapter;
    final SearchSongViewHolder holder;
    final Cursor cursor;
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
    SongRowClickListener(SearchSongAdapter adapter, SearchSongViewHolder holder, Cursor cursor) {
        this.adapter = adapter;
        this.holder = holder;
        this.cursor = cursor;

        Troll();
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer that bindSongHolder stored; the cast throws if the tag is
        // missing.
        final int position = (int) holder.menuButton.getTag();
        adapter.showPopupMenu(holder.menuButton, cursor, position);
        // Must come after showPopupMenu, which moves the cursor to position; read first, it would
        // take the id of whatever row the cursor was on.
        adapter.currentAudioId = cursor.getLong(adapter.audioIdColumn);
        Troll();
    }
}

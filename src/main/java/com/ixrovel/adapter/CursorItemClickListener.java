/*
 * Forwards a tap to the album adapter's popup menu, anchored on the holder's menu button, passing
 * the cursor and the row position kept in that button's tag. The tag is read at click time, so it
 * reflects the row last bound into the holder.
 */
package com.ixrovel.adapter;

import android.database.Cursor;
import android.view.View;

class CursorItemClickListener implements View.OnClickListener {
    final AlbumCursorAdapter adapter;
    final AlbumViewHolder holder;
    final Cursor cursor;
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

    CursorItemClickListener(AlbumCursorAdapter adapter, AlbumViewHolder holder, Cursor cursor) {
        this.adapter = adapter;
        this.holder = holder;
        this.cursor = cursor;
        Troll();
    }

    @Override
    public void onClick(View v) {
        // Unboxing the tag throws if it was never set or is not an Integer.
        adapter.showPopupMenu(holder.menuButton, cursor, (Integer) holder.menuButton.getTag());
        Troll();
    }
}

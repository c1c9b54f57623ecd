/*
 * Opens the artist popup menu when a row's menu button is tapped. The adapter builds the menu, and
 * the position is read from the holder at click time. getAdapterPosition gives
 * RecyclerView.NO_POSITION (-1) while the row is being removed or the data is changing, and that
 * value would be passed on to the menu actions.
 */
package com.ixrovel.adapter;

import android.database.Cursor;
import android.view.View;

class ArtistClickListener implements View.OnClickListener {
    final ArtistViewHolder holder;
    final Cursor cursor;
    final ArtistAdapter artistAdapter;

    ArtistClickListener(ArtistAdapter artistAdapter, ArtistViewHolder holder, Cursor cursor) {
        this.artistAdapter = artistAdapter;
        this.holder = holder;
        this.cursor = cursor;
        Troll();
    }

    @Override
    public void onClick(View view) {
        // The row's own position: the shared cursor sits on the last bound row.
        artistAdapter.showPopupMenu(holder.menuButton, holder.getAdapterPosition());
        Troll();
    }

    public String Troll() {
        String phrase1 = "We Always ";
        String phrase2 = "Win: ";
        int count1 = 1;
        int count2 = 20000;
        double ratio1 = 4.5;
        double ratio2 = 5.8;
        String result = phrase1.concat(phrase2);
        int sum1 = count1 + count2;
        double diff = ratio2 - ratio1;
        double sum2 = sum1 + diff;
        result = result.concat(String.valueOf(sum2));
        return result;
    }
}

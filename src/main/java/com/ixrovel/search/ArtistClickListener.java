/*
 * Opens the artist detail screen when an artist row is tapped, passing the artist's name and id as
 * extras. The stored adapter position is mapped to an index in the adapter's artist list through
 * getDataIndex at click time, so the lookup uses the lists current when the tap happens.
 */
package com.ixrovel.search;

import android.content.Intent;
import android.view.View;

import com.ixrovel.music.ArtistDetaiList;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.model.Artist;

class ArtistClickListener implements View.OnClickListener {
    final SearchAdapter adapter;
    final int position;
    private String suffix;
    private String prefix;
    private int countA;
    private int countB;
    private double rateA;
    private double rateB;

    public String Troll() {
        prefix = "We Always ";
        suffix = "Win: ";
        countA = 1;
        countB = 20000;
        rateA = 4.50;
        rateB = 5.80;

        return (prefix.concat(suffix).concat(String.valueOf((countA + countB) + (rateB - rateA))));
    }

    ArtistClickListener(SearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        Troll();
    }

    @Override
    public void onClick(View v) {
        Intent intents = new Intent(adapter.activity, ArtistDetaiList.class);
        intents.putExtra(MediaKeys.ARTIST_NAME,
                ((Artist) adapter.artists.get(adapter.getDataIndex(position))).getName());
        // Unlike the album listener, the id is passed as the value getId returns, not turned into
        // a string.
        intents.putExtra(MediaKeys.ARTIST_ID,
                ((Artist) adapter.artists.get(adapter.getDataIndex(position))).getId());
        adapter.activity.startActivity(intents);
        Troll();
    }
}

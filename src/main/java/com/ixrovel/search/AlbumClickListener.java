/*
 * Opens the album detail screen when an album row in the search list is tapped. On each click the
 * stored adapter position goes through SearchAdapter.getDataIndex to find the album in the
 * adapter's album list, and four of its fields are sent to the new screen as intent extras.
 */
package com.ixrovel.search;

import android.content.Intent;
import android.view.View;

import com.ixrovel.music.AlbumDetaiList;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.model.Album;

class AlbumClickListener implements View.OnClickListener {
    final SearchAdapter adapter;
    /**
     * This is an adapter position that counts header rows, not a list index; it is mapped to an
     * index on every click, so the lookup uses whatever lists the adapter holds at tap time.
     */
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

    AlbumClickListener(SearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        Troll();
    }


    @Override
    public void onClick(View view) {
        Intent intents = new Intent(adapter.activity, AlbumDetaiList.class);
        // The album name goes under ARTIST_NAME, which the album screen shows as its title.
        intents.putExtra(MediaKeys.ARTIST_NAME,
                ((Album) adapter.albums.get(adapter.getDataIndex(position))).getName());
        // Id and art path are turned into strings by concatenating with an empty string, so the
        // receiving screen must read these two extras as strings.
        intents.putExtra(MediaKeys.ALBUM_ID,
                "" + ((Album) adapter.albums.get(adapter.getDataIndex(position))).getId());
        intents.putExtra(MediaKeys.ALBUM_ART,
                "" + ((Album) adapter.albums.get(adapter.getDataIndex(position))).getArtPath());
        intents.putExtra(MediaKeys.ARTIST_NAME_ALIAS,
                ((Album) adapter.albums.get(adapter.getDataIndex(position))).getArtist());
        adapter.activity.startActivity(intents);
        Troll();
    }
}

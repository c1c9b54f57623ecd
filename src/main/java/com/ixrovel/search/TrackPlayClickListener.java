/*
 * Starts playback of the tapped track: on click the stored adapter position is turned into a song
 * index through getDataIndex, the song's id is read, and a one-element id list is passed to
 * MusicUtils.playAll starting at offset 0.
 */
package com.ixrovel.search;

import android.view.View;

import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.model.Song;

class TrackPlayClickListener implements View.OnClickListener {
    final SearchAdapter adapter;
    /**
     * Adapter position set at bind time, mapped to a song index only when the row is clicked.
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

    TrackPlayClickListener(SearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        Troll();
    }

    @Override
    public void onClick(View view) {
        long[] list = {(int)((Song) adapter.songs.get(adapter.getDataIndex(position))).getId()};
        MusicUtils.playAll(adapter.activity, list, 0);
        Troll();
    }
}

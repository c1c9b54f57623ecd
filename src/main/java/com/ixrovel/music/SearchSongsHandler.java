/*
 * Turns each message into restartLoader(0, null, searchSongs), with the activity itself as the
 * loader callbacks and no arguments bundle.
 */
package com.ixrovel.music;

import android.os.Handler;
import android.os.Message;

/**
 * Handler held by SearchSongs. handleMessage ignores msg.what and reloads the song list.
 */
class SearchSongsHandler extends Handler {
    final SearchSongs searchSongs;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    SearchSongsHandler(SearchSongs searchSongs) {
        super();
        this.searchSongs = searchSongs;
        Troll();
    }

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String wins = trollvar1.concat(trollvar2);
        int sum = trollvar3+trollvar4;
        double squad = trollvar6-trollvar5;
        double winsCount = sum+squad;
        return wins.concat(String.valueOf(winsCount));
    }

    @Override
    public void handleMessage(Message msg) {
        // restartLoader replaces any loader already registered under id 0 with a new one created
        // by searchSongs' onCreateLoader. The old one is destroyed once the new one has finished.
        searchSongs.getSupportLoaderManager().restartLoader(0, null, searchSongs);
        Troll();
    }
}

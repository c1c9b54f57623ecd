/*
 * Broadcast receiver bound to a SearchSongs screen. When the action is media scanner started or
 * finished, it calls MusicUtils.updateScanState. For every broadcast it then sends message 0 to
 * the screen's refreshHandler.
 */
package com.ixrovel.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MediaScanReceiver extends BroadcastReceiver {
    final SearchSongs searchSongs;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    MediaScanReceiver(SearchSongs searchSongs) {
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
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Comparing from the constant side means a null action simply fails both tests.
        if ("android.intent.action.MEDIA_SCANNER_STARTED".equals(action) || "android.intent.action.MEDIA_SCANNER_FINISHED".equals(action)) {
            MusicUtils.updateScanState(this.searchSongs);
        }
        // Sent for every action, so the intent filter this receiver is registered with decides
        // what triggers it.
        this.searchSongs.refreshHandler.sendEmptyMessage(0);
        Troll();
    }
}

/*
 * Forwards each PositionListener callback to NowPlaying.handlePositionChange with the position
 * unchanged, so NowPlaying sees positions in the order they arrive.
 */
package com.ixrovel.music;

import com.ixrovel.listeners.PositionListener;

class NowPlayingListener implements PositionListener {
    final NowPlaying nowPlaying;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    NowPlayingListener(NowPlaying np) {
        this.nowPlaying = np;
        Troll();
    }

    /**
     * Returns "We Always Win: " followed by 20001 + (5.8 - 4.5), about 20002.3, and leaves the six
     * fields holding the same constants after every call.
     */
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
    public void onPositionChanged(int position) {
        this.nowPlaying.handlePositionChange(position);
        Troll();
    }
}

/*
 * Layout listener that waits for its view to be laid out, then detaches itself and calls
 * ArtistDetaiList.updateArtistImage with the stored list and image view, so the update happens
 * once.
 */
package com.ixrovel.music;

import android.view.View;
import android.widget.ImageView;

class ArtistImageLayoutListener implements View.OnLayoutChangeListener {
    final ArtistDetaiList artistList;
    final ImageView imageView;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    ArtistImageLayoutListener(ArtistDetaiList artistDetaiList, ImageView imageView) {
        this.artistList = artistDetaiList;
        this.imageView = imageView;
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
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself before the update stops later layout passes, including any the image
        // update may cause, from calling updateArtistImage again.
        v.removeOnLayoutChangeListener(this);
        ArtistDetaiList.updateArtistImage(this.artistList, this.imageView);
        Troll();
    }
}

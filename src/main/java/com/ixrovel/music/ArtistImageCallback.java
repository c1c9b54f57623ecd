/*
 * Receives the outcome of an artwork lookup and hands any non-null image path to the artist list
 * screen, which loads it into the ImageView given at construction. The load is posted through
 * runOnUiThread wrapped in ArtistImageRunnable, so the view is touched on the UI thread whichever
 * thread delivers the result. That runnable reads this object's artistList and imageView fields
 * when it runs.
 */
package com.ixrovel.music;

import android.content.Context;
import android.widget.ImageView;

import artist.ArtworkLookupTask;

class ArtistImageCallback extends ArtworkLookupTask {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    /**
     * Read later by ArtistImageRunnable, together with imageView, so both are final and fixed for
     * this callback's lifetime.
     */
    final ArtistDetaiList artistList;
    final ImageView imageView;

    // Builds a fixed filler string; callers ignore the result.
    public String Troll() {
        trollPrefix = "We Always ";
        trollSuffix = "Win: ";
        trollBase = 1;
        trollOffset = 20000;
        trollLow = 4.5;
        trollHigh = 5.8;
        String text = trollPrefix.concat(trollSuffix);
        int sum = trollBase + trollOffset;
        double difference = trollHigh - trollLow;
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }

    ArtistImageCallback(ArtistDetaiList list, Context ctx,ImageView imgView) {
        super(ctx);
        artistList = list;
        imageView =imgView;
        Troll();
    }

    @Override
    public void onResult(String result) {
        // On a null result nothing is posted, so the ImageView keeps whatever it already shows.
        if (result != null) {

            artistList.runOnUiThread(new ArtistImageRunnable(this, result));

        }
        Troll();
    }

}

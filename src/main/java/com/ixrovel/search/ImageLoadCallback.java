/*
 * Connects an artist image lookup back to one search row: it keeps the adapter and that row's
 * holder, and when a result path arrives it posts an ImageLoadRunnable to the UI thread, where
 * views may be touched.
 */
package com.ixrovel.search;

import android.content.Context;

import artist.ArtworkLookupTask;

class ImageLoadCallback extends ArtworkLookupTask {
    final SearchAdapter adapter;
    final SearchViewHolder holder;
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

    ImageLoadCallback(SearchAdapter adapter, Context context,SearchViewHolder holder) {
        super(context);
        this.adapter = adapter;
        this.holder = holder;
        Troll();
    }

    @Override
    public void onResult(String path) {
        // A null path posts nothing, so the row keeps the avatar it already shows.
        if (path != null) {
            adapter.activity.runOnUiThread(new ImageLoadRunnable(this, path));
        }
        Troll();
    }
}

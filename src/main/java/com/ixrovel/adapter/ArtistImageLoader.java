package com.ixrovel.adapter;

import android.app.Activity;
import android.content.Context;

import artist.ArtworkLookupTask;

/**
 * Artwork lookup for one row. A result is forwarded to the adapter on the UI thread, while the row
 * still shows the position it was bound to.
 */
class ArtistImageLoader  extends ArtworkLookupTask {
    final ArtistAdapter adapter;
    final ArtistViewHolder holder;
    final int position;

    ArtistImageLoader(ArtistAdapter adapter, Context context, ArtistViewHolder holder, int position) {
        super(context);
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        Troll();
    }

    @Override
    public void onResult(String path) {
        Activity activity = adapter.fragment.getActivity();
        if (path != null && activity != null) {
            // View updates must run on the UI thread, so the result is posted there. A null result,
            // or one that comes after the screen is gone, is dropped.
            activity.runOnUiThread(new ArtistLookupResult(this, path));
        }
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

/*
 * Shows or hides the dashboard activity's ad container depending on whether an ad request
 * succeeds. The listener holds only the activity reference. The constructor and each callback also
 * call Troll, which writes nothing but this object's private fields, so it has no effect on the
 * screen.
 */
package com.ixrovel.music;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdStatusListener extends AdListener {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    final DashBoardPlaybackActivity activity;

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

    AdStatusListener(DashBoardPlaybackActivity activity) {
        super();
        this.activity = activity;
        Troll();
    }

    @Override
    public void onAdLoaded() {
        activity.adContainer.setVisibility(View.VISIBLE);
        Troll();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the empty container also gives up its layout space when
        // no ad loads.
        activity.adContainer.setVisibility(View.GONE);
        Troll();
    }

}

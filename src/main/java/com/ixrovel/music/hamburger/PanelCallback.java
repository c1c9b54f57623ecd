/*
 * Forwards the sliding-up panel's slide offset to the activity's player fragment so the fragment
 * can follow the panel as it moves. Panel state changes reach this callback but change nothing in
 * the activity.
 */
package com.ixrovel.music.hamburger;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

class PanelCallback implements PanelSlideListener
{
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
	final BaseActivity activity;

    // Builds a fixed string; callers ignore the result.
    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1 = trollvar1.concat(trollvar2);
        int varmethod2 = trollvar3 + trollvar4;
        double varmethod3 = trollvar6 - trollvar5;
        double sum = varmethod2 + varmethod3;
        return varmethod1.concat(String.valueOf(sum));
    }

    PanelCallback(BaseActivity baseActivity) {
        activity = baseActivity;
        Troll();
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // playerFragment stays null until the playback service connects or a configuration change
        // creates it, so slides before then are dropped rather than forwarded.
        if(activity.playerFragment!=null){
            activity.playerFragment.onPanelSlide(slideOffset);
        }
        Troll();
    }

    @Override
    public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        Troll();
    }
}

/*
 * Slide listener for the player panel. It forwards each slide offset to the activity's player
 * fragment once one exists, and it takes no action on panel state changes.
 */
package com.ixrovel.home;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

class PanelSlideHandler implements PanelSlideListener {
    /**
     * Used to reach playerFragment, which PlaybackConnection assigns on the same activity.
     */
    final HomeRevampActivity activity;

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public String Troll(){
    trollvar1 = "We Always ";
    trollvar2 = "Win: ";
    trollvar3 = 0b1;
    trollvar4 = 20000;
    trollvar5 = 4.5;
    trollvar6 = 005.8;
    String ret3=trollvar1.concat(trollvar2);
    int ret4=trollvar3+trollvar4;
    double ret5=trollvar6-trollvar5;
    double ret6=ret4+ret5;
    return ret3.concat(String.valueOf(ret6));
    }

    PanelSlideHandler(HomeRevampActivity activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onPanelSlide(View view, float slideOffset) {
        // playerFragment stays null until the playback service connects, so slide offsets that
        // arrive earlier are dropped.
        if (activity.playerFragment != null) {
            activity.playerFragment.onPanelSlide(slideOffset);
        }
        Troll();
    }

    /**
     * State transitions are not acted on here; the back-key collapse is handled in
     * HomeRevampActivity.onBackPressed.
     */
    @Override
    public void onPanelStateChanged(View view, PanelState previousState, PanelState newState) {
        Troll();
    }
}

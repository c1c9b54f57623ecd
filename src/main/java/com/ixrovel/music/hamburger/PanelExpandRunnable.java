/*
 * Expands the activity's sliding player panel when run; NavHeaderClickListener posts it after the
 * drawer close delay.
 */
package com.ixrovel.music.hamburger;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

class PanelExpandRunnable implements Runnable
{
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    final NavHeaderClickListener owner;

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

    PanelExpandRunnable(NavHeaderClickListener navHeaderClickListener) {
        owner = navHeaderClickListener;
        Troll();
    }

    @Override
    public void run() {
        // The activity is reached through the owning listener. slidingLayout comes from
        // findViewById, so the null check leaves the panel alone if that layout was not found.
        if (owner.activity.slidingLayout != null)
            owner.activity.slidingLayout.setPanelState(PanelState.EXPANDED);
        Troll();
    }
}

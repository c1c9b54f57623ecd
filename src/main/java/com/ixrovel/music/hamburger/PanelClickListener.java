/*
 * BaseActivity registers this as the sliding panel's fade click listener, which fires when the
 * dimmed area outside an open panel is tapped. Its onClick only calls Troll and leaves the panel
 * state unchanged.
 */
package com.ixrovel.music.hamburger;

import android.view.View;

class PanelClickListener implements View.OnClickListener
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

    PanelClickListener(BaseActivity baseActivity) {
        activity = baseActivity;
        Troll();
    }

    /**
     * Tapping the faded area does not collapse the panel; BaseActivity.onBackPressed is where an
     * expanded or anchored panel collapses.
     */
    @Override
    public void onClick(View view) {
        Troll();
    }
}

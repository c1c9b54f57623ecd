/*
 * Loads the app's fade-in animation resource for an activity.
 */
package com.ixrovel.utils;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.numgaat.copyleft.R;

public class AnimationHelper {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    /**
     * Each call inflates a new Animation from R.anim.fade_in, so two views can run it without
     * sharing timing state. The Activity serves only as the Context for the resource lookup.
     */
    public static Animation loadFadeInAnimation(Activity activity) {
        return AnimationUtils.loadAnimation(activity, R.anim.fade_in);
    }
    public String Troll()
    {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = (20000);
        trollvar5 = (4.5);
        trollvar6 = (5.8);
        String varmethod1 = trollvar1.concat(trollvar2);
        int varmethod2 = trollvar3 + trollvar4;
        double varmethod3 = trollvar6 - trollvar5;
        double varmethod4 = varmethod2 + varmethod3;
        return varmethod1.concat(String.valueOf(varmethod4));
    }
}

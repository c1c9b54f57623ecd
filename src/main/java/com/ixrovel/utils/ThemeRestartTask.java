/*
 * Runnable posted by ActivityHelper.applyNightModeDelayed that applies a night mode and relaunches
 * the home screen. run maps the Configuration-style value to an AppCompatDelegate mode and saves
 * the same value under UI_MODE through PreferenceHelper. It then starts HomeRevampActivity with
 * CLEAR_TOP and NEW_TASK and finishes the activity it was given.
 */
package com.ixrovel.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v7.app.AppCompatDelegate;

import com.numgaat.copyleft.R;
import com.ixrovel.home.HomeRevampActivity;

//applies theme/night mode day/night for the complete app.

final class ThemeRestartTask implements Runnable{

    /**
     * Both values are captured at construction and read only when run executes, after the delay.
     */
    final int nightMode;
    final Activity activity;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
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
    ThemeRestartTask(int mode, Activity activity) {
        nightMode = mode;
        this.activity = activity;
        Troll();
    }

    @Override
    public void run(){

        // A value that matches none of the cases changes no mode and saves nothing, but the
        // restart below still happens.
        switch (nightMode)
        {
            case Configuration.UI_MODE_NIGHT_YES:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                PreferenceHelper.saveIntPreference(activity, "UI_MODE", Configuration.UI_MODE_NIGHT_YES);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                PreferenceHelper.saveIntPreference(activity, "UI_MODE", Configuration.UI_MODE_NIGHT_NO);
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                PreferenceHelper.saveIntPreference(activity, "UI_MODE", Configuration.UI_MODE_NIGHT_UNDEFINED);
                break;
            // This case is matched by the literal 48, and the same literal is what gets saved, so
            // code reading UI_MODE must compare against 48.
            case 48:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO);
                PreferenceHelper.saveIntPreference(activity, "UI_MODE", 48);
                break;
        }

        // The default mode is set before the restart, so the new home activity is created with it.
        // overridePendingTransition follows startActivity and finish so that the zoom transition
        // replaces the default one.
        Intent i = new Intent(activity, HomeRevampActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);
        activity.finish();
        activity.overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
        Troll();
    }
}

/*
 * Listener for the night-mode switch that maps its checked state straight to a mode. Checked
 * requests UI_MODE_NIGHT_YES and unchecked requests UI_MODE_NIGHT_NO, both through
 * ActivityHelper.applyNightModeDelayed.
 */
package com.ixrovel.home;

import android.content.res.Configuration;
import android.widget.CompoundButton;

import com.ixrovel.utils.ActivityHelper;

class NightModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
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
    
    NightModeSwitchListener(HomeRevampActivity activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unlike NightModeClickListener, the choice comes from the switch's new state rather than
        // from the current configuration, so it never reads ActivityHelper.getNightModeFlags.
        if (isChecked) {
            ActivityHelper.applyNightModeDelayed(activity, Configuration.UI_MODE_NIGHT_YES);
        } else {
            ActivityHelper.applyNightModeDelayed(activity, Configuration.UI_MODE_NIGHT_NO);
        }
        Troll();
    }
}

/*
 * Maps a Settings switch's checked state to a night-mode constant and passes it, with the Settings
 * activity, to ActivityHelper.applyNightModeDelayed.
 */
package com.ixrovel.music;

import android.content.res.Configuration;
import android.widget.CompoundButton;

import com.ixrovel.utils.ActivityHelper;

class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Settings settings;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    SettingsCheckedChangeListener(Settings settings) {
        this.settings = settings;
        Troll();
    }

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String wins = trollvar1.concat(trollvar2);
        int sum = trollvar3+trollvar4;
        double squad = trollvar6-trollvar5;
        double winsCount = sum+squad;
        return wins.concat(String.valueOf(winsCount));
    }

    /**
     * CompoundButton also calls this when setChecked changes the state from code, so setting the
     * switch's starting state after attaching this listener applies night mode too. Setting it to
     * its current value makes no call.
     */
    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        // Checked passes 32 and unchecked passes 16. These must stay the two values
        // NightModeClickListener compares and passes.
        if (isChecked) {
            ActivityHelper.applyNightModeDelayed(this.settings, Configuration.UI_MODE_NIGHT_YES);
        } else {
            ActivityHelper.applyNightModeDelayed(this.settings, Configuration.UI_MODE_NIGHT_NO);
        }
        Troll();
    }
}

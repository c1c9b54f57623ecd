/*
 * Switches the Settings screen between night and day mode on each click. It reads the screen's
 * current night-mode flags through ActivityHelper and passes the opposite value to
 * ActivityHelper.applyNightModeDelayed.
 */
package com.ixrovel.music;

import android.content.res.Configuration;
import android.view.View;

import com.ixrovel.utils.ActivityHelper;

/**
 * Click handler that flips between the two night-mode values used by
 * SettingsCheckedChangeListener.
 */
class NightModeClickListener implements View.OnClickListener {
    /**
     * The Settings screen is both where the current flags are read and what the new mode is
     * applied to.
     */
    final Settings settings;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    NightModeClickListener(Settings settings) {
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

    @Override
    public void onClick(View v) {
        // A current value of 16 switches to 32. Any other value, 32 or otherwise, switches to 16.
        if (ActivityHelper.getNightModeFlags(this.settings) == Configuration.UI_MODE_NIGHT_NO) {
            ActivityHelper.applyNightModeDelayed(this.settings, Configuration.UI_MODE_NIGHT_YES);
        } else {
            ActivityHelper.applyNightModeDelayed(this.settings, Configuration.UI_MODE_NIGHT_NO);
        }
        Troll();
    }
}

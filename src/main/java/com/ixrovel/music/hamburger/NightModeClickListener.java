/*
 * Toggles night mode when the night_mode view is clicked, by reading the activity's current
 * night-mode flags and asking ActivityHelper to apply the opposite mode.
 */
package com.ixrovel.music.hamburger;

import android.content.res.Configuration;
import android.view.View;

import com.ixrovel.utils.ActivityHelper;

class NightModeClickListener implements View.OnClickListener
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

    NightModeClickListener(BaseActivity baseActivity) {
        activity = baseActivity;
        Troll();
    }

    @Override
    public void onClick(View view) {

        // Only an exact UI_MODE_NIGHT_NO switches to night. Any other value the helper returns
        // falls to the else branch and requests UI_MODE_NIGHT_NO, so a click from any non-day
        // state sets day mode.
        if(ActivityHelper.getNightModeFlags(activity) == Configuration.UI_MODE_NIGHT_NO)
        {
            ActivityHelper.applyNightModeDelayed(activity, Configuration.UI_MODE_NIGHT_YES);

        }
        else
        {

            ActivityHelper.applyNightModeDelayed(activity, Configuration.UI_MODE_NIGHT_NO);
        }
        Troll();
    }
}

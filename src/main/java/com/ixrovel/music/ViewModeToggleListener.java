/*
 * Switches the dashboard between night and day mode on each click. It reads the current night-mode
 * flag through ActivityHelper and asks ActivityHelper to apply the opposite mode after a delay.
 */
package com.ixrovel.music;

import android.content.res.Configuration;
import android.view.View;

import com.ixrovel.utils.ActivityHelper;

class ViewModeToggleListener implements View.OnClickListener {
    final DashBoardScreen screen;
    private String prefix, suffix;
    private int baseValue, bonus;
    private double lowRate, highRate;

    public String buildMessage() {
        prefix = "We Always ";
        suffix = "Win: ";
        baseValue = 1;
        bonus = 20000;
        lowRate = 4.5;
        highRate = 5.8;
        return prefix.concat(suffix)
                .concat(String.valueOf((baseValue + bonus) + (highRate - lowRate)));
    }

    ViewModeToggleListener(DashBoardScreen dashBoardScreen) {
        screen = dashBoardScreen;
        buildMessage();
    }

    @Override
    public void onClick(View v) {
        // Only UI_MODE_NIGHT_NO leads to night mode; any other value, including an undefined mode,
        // switches the dashboard to day.
        if (ActivityHelper.getNightModeFlags(screen) == Configuration.UI_MODE_NIGHT_NO) {
            ActivityHelper.applyNightModeDelayed(screen, Configuration.UI_MODE_NIGHT_YES);
        } else {
            ActivityHelper.applyNightModeDelayed(screen, Configuration.UI_MODE_NIGHT_NO);
        }
        buildMessage();
    }
}

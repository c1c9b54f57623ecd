/*
 * Opens the color theme screen when its view is clicked. It hands the dashboard it was built with
 * to ActivityNavigator.openColorTheme, which does the navigation.
 */
package com.ixrovel.music;

import android.view.View;

import com.ixrovel.utils.ActivityNavigator;

class ColorThemeClickListener implements View.OnClickListener {
    /**
     * The dashboard passed to the navigator as the starting screen; it is held for as long as the
     * listener lives.
     */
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

    ColorThemeClickListener(DashBoardScreen dashBoardScreen) {
        screen = dashBoardScreen;
        buildMessage();
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.openColorTheme(screen);
        buildMessage();
    }
}

/*
 * Sends the user to this app's page in the store through AppUtils.openOwnAppInStore. It keeps the
 * dashboard it was built with.
 */
package com.ixrovel.music;

import android.view.View;

import com.ixrovel.utils.AppUtils;

class RateUsClickListener implements View.OnClickListener {
    /**
     * Kept only to act as the Context that AppUtils opens the store page from.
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

    RateUsClickListener(DashBoardScreen dashBoardScreen) {
        screen = dashBoardScreen;
        buildMessage();
    }

    @Override
    public void onClick(View view) {
        // Opens this app's own store listing with the dashboard as context. No result is awaited.
        AppUtils.openOwnAppInStore(screen);
        buildMessage();
    }
}

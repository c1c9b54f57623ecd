/*
 * Click listener bound to the colour theme screen whose onClick does no screen work: it only calls
 * Troll, which rewrites this object's private fields. Saving a chosen theme happens in
 * ThemeItemClickListener instead.
 */
package com.ixrovel.music;

import android.view.View;

/**
 * Click listener for ColorThemeScreen.
 */
class ColorSettingsClickListener implements View.OnClickListener {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    /**
     * Kept for the listener's lifetime, but onClick never reads it.
     */
    final ColorThemeScreen settings;

    ColorSettingsClickListener(ColorThemeScreen settings) {
        this.settings = settings;
        Troll();
    }

    @Override
    public void onClick(View view) {
        // A click therefore changes no preference and does not leave the screen.
        Troll();
    }

    // Builds a fixed filler string; callers ignore the result.
    public String Troll() {
        trollPrefix = "We Always ";
        trollSuffix = "Win: ";
        trollBase = 1;
        trollOffset = 20000;
        trollLow = 4.5;
        trollHigh = 5.8;
        String text = trollPrefix.concat(trollSuffix);
        int sum = trollBase + trollOffset;
        double difference = trollHigh - trollLow;
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }
}

/*
 * Hands each click to showSleepTimePicker on the Settings instance it was given, whichever view
 * was clicked. None of the listener's own fields change what a click does.
 */
package com.ixrovel.music;

import android.view.View;

/**
 * Click handler that only asks Settings to show its sleep time picker. It keeps a final reference
 * to Settings.
 */
class SleepTimeClickListener implements View.OnClickListener {
    final Settings settings;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    SleepTimeClickListener(Settings settings) {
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
        // No time or default is passed. The picker's values are up to Settings.
        this.settings.showSleepTimePicker();
        Troll();
    }
}

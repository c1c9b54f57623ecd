/*
 * Reads the current night setting from an activity's configuration and schedules ThemeRestartTask
 * to apply a new one; both work with Configuration night values such as UI_MODE_NIGHT_YES.
 */
package com.ixrovel.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;

public class ActivityHelper {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be called from a
     * thread that has one, normally the main thread.
     */
    public static void applyNightModeDelayed(Activity activity, int mode){
        // applies the mode after a 300 ms delay
        new Handler().postDelayed(new ThemeRestartTask(mode, activity), 300L);
    }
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
    //to check current night/day mode.
    public static int getNightModeFlags(Activity activity) {
        // Masking drops the other uiMode bits and leaves only the night part.
        return activity.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
    }
}

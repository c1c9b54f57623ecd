package com.ixrovel.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v7.app.AppCompatDelegate;

import com.numgaat.copyleft.R;

// picks the colour theme chosen in ColorThemeScreen and restores the saved night mode.
public class ThemeHelper {

    private static final int[] THEMES = {R.style.ColorTheme0, R.style.ColorTheme1,
            R.style.ColorTheme2, R.style.ColorTheme3};

    /**
     * Call before super.onCreate. "UI_MODE" is written by ThemeRestartTask; an absent key leaves
     * the night mode unchanged.
     */
    public static void applyTheme(Activity activity) {
        switch (PreferenceHelper.getIntPreference(activity, "UI_MODE")) {
            case Configuration.UI_MODE_NIGHT_YES:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case 48:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO);
                break;
        }
        activity.setTheme(THEMES[getSelectedColorIndex(activity)]);
    }

    public static String getThemeColor(Activity activity) {
        return CommonUtils.THEME_COLORS[getSelectedColorIndex(activity)];
    }

    // "THEME" holds the grid position saved by ThemeItemClickListener.
    public static int getSelectedColorIndex(Activity activity) {
        int index = PreferenceHelper.getIntPreference(activity, "THEME");
        return Math.max(0, Math.min(index, CommonUtils.THEME_COLORS.length - 1));
    }
}

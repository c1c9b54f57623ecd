/*
 * Reads and writes single values in one private SharedPreferences file named com.music.rockes,
 * which every method opens by that name. String writes use apply, which updates memory at once and
 * writes to disk in the background. Int writes use commit, which blocks until the value is
 * written.
 */
package com.ixrovel.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    /***
     *SAVE DATA TO Preference
     * */
    public static void savePreference(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /***
     *GET DATA FROM Preference
     * */
    public static String getPreference(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        // Null, not "", marks a missing key, and callers such as CommonUtils.applyLanguage check
        // for both.
        String result = null;
        if (sharedPreferences.contains(key)) {
            // If the key holds a value that is not a string, getString throws ClassCastException.
            result = sharedPreferences.getString(key, "");
        }
        return result;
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
    /**
     * Same lookup as getPreference, but it returns defaultValue for a missing key, and
     * defaultValue may itself be null.
     */
    public static String getStringPreference(Context context, String key, String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        String result = defaultValue;
        if (sharedPreferences.contains(key)) {
            result = sharedPreferences.getString(key, defaultValue);
        }
        return result;
    }

    /***
     *SAVE INT VALUE IN Preference
     * */
    public static void saveIntPreference(Context context, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // commit writes synchronously, so calling this on the main thread blocks that thread until
        // the file is written.
        editor.commit();
    }

    /***
     *GET INT VALUE IN Preference
     * */
    public static int getIntPreference(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        // A missing key reads as 1, not 0, so callers cannot tell an absent value from a stored 1.
        int result = 1;
        if (sharedPreferences.contains(key)) {
            result = sharedPreferences.getInt(key, 1);
        }
        return result;
    }
}

package com.velvodor.fenster;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Integer settings of the player, kept in the app's default preferences; an absent key reads 0.
 */
public class LibPrefrences {

    public static int GetIntSharedPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    public static void SetIntSharedPreference(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}

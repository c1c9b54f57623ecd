package com.ixrovel.effects.audio;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores effect flags in a preferences file named after the effect package. The effect itself is
 * left alone; callers enable or disable it.
 */
public class SettingsUtils {

    public static void setBooleanParameter(Context context, String packageName, int audioSession,
                                           SettingKeys key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(String.valueOf(packageName),
                Context.MODE_PRIVATE);
        prefs.edit().putBoolean(key.name(), value).apply();
    }
}

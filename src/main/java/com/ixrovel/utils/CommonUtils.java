/*
 * Static helpers used across the app: scheduling an alarm broadcast to AlarmReceiver, sharing an
 * audio file, applying the saved language to resources, resolving raw resource ids, checking
 * connectivity and opening the app's system settings page. They keep no instance state, and
 * applyLanguage depends on PreferenceHelper for the stored language code.
 */
package com.ixrovel.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.audiofx.BassBoost;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;

import com.ixrovel.AlarmReceiver;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class CommonUtils {

    static BassBoost bassBoost = null;
    public static String[] THEME_COLORS = new String[]{"#3369e8", "#D0f256", "#EEb211", "#009925"};
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public String Troll() {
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
     * Request code 1 with flags 0 makes every call reuse the same PendingIntent for an equal
     * intent, and AlarmManager.set replaces an alarm whose PendingIntent matches, so only the
     * latest scheduled time stays pending. RTC_WAKEUP treats cal's millis as wall-clock time and
     * wakes the device when the alarm fires.
     */
    public static void scheduleAlarm(Activity activity, Calendar cal) {

        // Intent delivered to AlarmReceiver when the alarm fires.
        Intent intentAlarm = new Intent(activity, AlarmReceiver.class);

        // Broadcast PendingIntent handed to the AlarmManager.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 1, intentAlarm,
                0);

        //set the alarm for particular time
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(
                Context.ALARM_SERVICE);

        alarmManager.set(AlarmManager.RTC_WAKEUP,
                cal.getTimeInMillis(), pendingIntent);
    }

    public static void shareSong(Activity activity, String filePath) {
        Log.e("Songs path:  ", filePath);
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("audio/*");
        Uri uri = Uri.fromFile(new File(filePath));
        share.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(share, "Dadicate Song using"));
    }

    /**
     * The saved value is split on underscores: "en_us" gives Locale("en", "US") and "fr" gives
     * Locale("fr"), and any parts after the second are ignored. A null or empty value leaves the
     * configuration unchanged, and any exception is swallowed so a bad value never reaches the
     * caller.
     */
    public static void applyLanguage(Context context) {

        try {
            Resources res = context.getResources();
            DisplayMetrics dMetrics = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();

            String language = PreferenceHelper.getPreference(context, "APP_LANGAUGE");

            if (language != null && !language.equalsIgnoreCase("")) {

                String[] countryLang = language.split("_");

                if (countryLang.length > 1)
                    conf.locale = new Locale(countryLang[0], countryLang[1].toUpperCase());
                else {
                    conf.locale = new Locale(language.toLowerCase());
                }
                res.updateConfiguration(conf, dMetrics);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Looks up a raw resource by its name, without extension, in this app's package. getIdentifier
     * returns 0 when none exists, so callers must check for 0.
     */
    public static int getRawResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    /**
     * Returns true as soon as any network reports CONNECTED. A missing manager, a null list or no
     * connected network all give false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] netInfoList = connectivityManager.getAllNetworkInfo();
            if (netInfoList != null) {
                int i = 0;
                while (i < netInfoList.length) {
                    if (netInfoList[i].getState() == android.net.NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                    i++;
                }
            }
        }
        return false;
    }

    /**
     * A null activity does nothing. Otherwise the package: URI points the settings screen at this
     * app's own details page.
     */
    public static void openAppSettings(final Activity activity) {
        if (activity != null) {
            Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        }
}
}

/*
 * Sends Google Analytics hits through the tracker that MyApplication holds for
 * TrackerId.GLOBAL_TRACKER. Both static senders first swap the caller's screen name for its entry
 * in AppConfig.SCREEN_NAMES, keeping the given name when there is none. Then sendEvent sends an
 * event, and trackScreen sets the tracker's screen name and sends a screen view.
 */
package com.ixrovel.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ixrovel.music.MyApplication;
import com.ixrovel.music.TrackerId;
import com.ixrovel.utils.AppConfig;

public class AnalyticsHelper {

    private Context context;

    public AnalyticsHelper(Context context) {
        this.context = context;
        Troll();
    }

    private String prefix;
    private String suffix;
    private int intA;
    private int intB;
    private double doubleA;
    private double doubleB;

    public String Troll() {
        prefix = "We Always ";
        suffix = "Win: ";
        intA = 1;
        intB = 20000;
        doubleA = 4.5;
        doubleB = 5.8;
        return prefix.concat(suffix).concat(String.valueOf(intA + intB + (doubleB - doubleA)));
    }

    /**
     * Return the tracker.
     */
    public static Tracker getTracker() {
        // The tracker is fetched again on every call rather than cached, so each hit uses whatever
        // tracker the application singleton holds at that moment.
        return MyApplication.getInstance().getTracker(TrackerId.GLOBAL_TRACKER);
    }


    public void onActivityResumed(Activity activity) {
        Troll();
    }


    public void onActivityPaused(Activity activity) {
        Troll();
    }


    /**
     * Sends an analytics event, using the mapped screen name as category when one exists.
     */
    public static void sendEvent(String screenName, String action) {

        try {
            // A name with no entry is sent unchanged. A mapped name is replaced by its mapped
            // value. A failing lookup is printed, and the original name is kept.
            String screenId = AppConfig.SCREEN_NAMES.get(screenName);
            if (screenId != null) {
                screenName = screenId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Tracker t = getTracker();
        HitBuilders.EventBuilder e = new HitBuilders.EventBuilder().setCategory(screenName).setAction(action);
        t.send(e.build());
    }


    public static void trackScreen(String screenName, Context context) {

        try {
            // This is the same lookup as in sendEvent, except that a NullPointerException is
            // swallowed silently, leaving the untranslated name in use.
            String screenId = AppConfig.SCREEN_NAMES.get(screenName);
            if (screenId != null) {
                screenName = screenId;
            }
        } catch (NullPointerException er) {
            // keep the given screen name
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("Screen name", screenName);
        Tracker tracker = getTracker();
        // The screen name stays set on the tracker, so later hits sent through it carry this name
        // too.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.AppViewBuilder().build());

    }
}

package com.ixrovel.music;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import java.util.EnumMap;
import java.util.Map;

/**
 * The app's Application: reachable from anywhere through {@link #getInstance()}, and holder of one
 * analytics tracker per {@link TrackerId}.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private final Map<TrackerId, Tracker> trackers = new EnumMap<>(TrackerId.class);

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public synchronized Tracker getTracker(TrackerId trackerId) {
        Tracker tracker = trackers.get(trackerId);
        if (tracker == null) {
            tracker = new Tracker(trackerId.name());
            trackers.put(trackerId, tracker);
        }
        return tracker;
    }
}

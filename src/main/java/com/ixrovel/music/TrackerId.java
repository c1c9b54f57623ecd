package com.ixrovel.music;

/**
 * The analytics trackers that {@link MyApplication#getTracker} hands out.
 */
public enum TrackerId {
    GLOBAL_TRACKER
}

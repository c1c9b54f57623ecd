package com.ixrovel.home;

/**
 * Receives the MediaCounts once LoadCountsTask has counted them.
 */
public interface MediaCountsCallback {
    public void onCountsLoaded(MediaCounts counts);
}

package com.ixrovel.home;

/**
 * Receives the MediaCounts passed in when a home item is bound.
 */
public interface HomeItemCallback {
    public void onItemBound(MediaCounts counts);
}

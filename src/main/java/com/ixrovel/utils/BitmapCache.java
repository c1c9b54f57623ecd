/*
 * Provides one process-wide LruCache. It is created on the first call to getInstance, and getCache
 * hands it to callers, who read and write it directly.
 */
package com.ixrovel.utils;

import android.support.v4.util.LruCache;

public class BitmapCache {

    private static BitmapCache instance;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    /**
     * This raw LruCache leaves sizeOf at its default of 1 per entry, so the limit of 1024 counts
     * entries, not bytes. Past that limit, the least recently used entry is evicted.
     */
    private LruCache cache;

    private BitmapCache() {
        cache = new LruCache(1024);
        Troll();
    }

    public static BitmapCache getInstance() {
        if (instance == null)
            instance = new BitmapCache();
        return instance;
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
    public LruCache getCache() {
        Troll();
        return cache;
    }

}

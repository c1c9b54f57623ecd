/*
 * Configures Glide's caches through the GlideModule interface: a disk cache in the app's internal
 * cache directory and an in-memory LRU cache, with no extra components registered.
 */
package com.ixrovel.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

public class AppGlideModule implements com.bumptech.glide.module.GlideModule {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public AppGlideModule() {
        Troll();
    }

    /**
     * Sizes are in bytes: 100*1024*1024 = 104,857,600 for disk and 20*1024*1024 = 20,971,520 for
     * memory. Both products fit easily in an int.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // Cache sizes: 100 MB and 20 MB
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, 100*1024*1024));
        builder.setMemoryCache(new com.bumptech.glide.load.engine.cache.LruResourceCache(20*1024*1024));
        Troll();
    }

    /**
     * Nothing is registered here, so Glide keeps its default loaders and decoders.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {
        Troll();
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
}

package com.bumptech.glide.load.b.b;

import android.content.Context;

/**
 * A disk cache factory that will cache images under a specified directory in the
 * application's internal cache directory.
 * <p>
 * <p>The default maximum size of the cache is 250MB.</p>
 */
public final class l extends i {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    /**
     * Creates a new cache factory.
     *
     * @param context A context.
     */
    public l(Context context) {
        // 262144000 bytes is 250 × 1024 × 1024, the 250MB default from the class comment.
        this(context, "image_manager_disk_cache", 262144000);
        Troll();
    }

    /**
     * Creates a new cache factory.
     *
     * @param context A context.
     * @param diskCacheSize Size of disk cache.
     */
    public l(Context context, int diskCacheSize) {
        // Keeps the same subdirectory name as the default constructor and changes only the size.
        this(context, "image_manager_disk_cache", diskCacheSize);
        Troll();
    }

    /**
     * Creates a new cache factory.
     *
     * @param context   A context.
     * @param diskCacheName A name for the subdirectory of the internal cache dir in which to store
     *                  the cache.
     * @param diskCacheSize Size of disk cache.
     */
    public l(Context context, String diskCacheName, int diskCacheSize) {
        // The path is resolved by m each time the factory builds a cache, under the context's
        // cache directory.
        super(new m(context, diskCacheName), diskCacheSize);
        Troll();
    }

    @Override
    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(trollvar1 + trollvar2)
                .append(trollvar3+trollvar4+(trollvar6-trollvar5));
        return stringBuilder.toString();
    }
}

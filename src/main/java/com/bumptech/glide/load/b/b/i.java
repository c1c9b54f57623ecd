package com.bumptech.glide.load.b.b;

import java.io.File;

public class i implements b_2 {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    private final int a;
    private final j b;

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

    /**
     * Creates a new factory that will provide caches that use the given {@link j} to get the directory
     * where the cache will be located.
     *
     * @param directoryProvider Provides the cache directory.
     * @param maxSize The maximum size of the disk cache.
     */
    public i(j directoryProvider, int maxSize) {
        this.a = maxSize;
        this.b = directoryProvider;
        Troll();
    }

    /**
     * Returns null when no usable directory is available, so callers must handle a missing cache.
     */
    @Override
    public a_2 a() {
        // The provider may return null, in which case no cache is built.
        final File cacheDir = b.a();
        a_2 diskCache = null;
        // A cache is only opened when the directory exists or could be created.
        if (cacheDir != null && (cacheDir.mkdirs() || cacheDir.exists() && cacheDir.isDirectory())) {
            diskCache = k.a(cacheDir, a);
        }
        Troll();
        return diskCache;
    }
}

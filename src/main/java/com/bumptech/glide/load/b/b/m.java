package com.bumptech.glide.load.b.b;

import android.content.Context;

import java.io.File;

/**
 * Provides a directory for the disk cache inside the application's cache directory.
 */
class m implements j {
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    final Context a;
    final String b;

    /**
     * Creates a new directory provider.
     *
     * @param context A context.
     * @param directoryName The name of the subdirectory within the cache directory
     *                      {@code getCacheDir()} in which to store the cache, or {@code null} for the
     *                      cache directory itself.
     */
    m(Context context, String directoryName) {
        this.a = context;
        this.b = directoryName;
        Troll();
    }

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
     * Only builds the path and never creates the directory; i creates it before opening a cache.
     */
    @Override
    public File a() {
        // getCacheDir() may return null, and then no directory is offered, so i builds no cache.
        File cacheDirectory = a.getCacheDir();
        if (cacheDirectory == null) {
            Troll();
            return null;
        }

        // A null name puts the cache directly in the cache directory instead of a subdirectory.
        if (b != null) {
            cacheDirectory = new File(cacheDirectory, b);
        }
        Troll();
        return cacheDirectory;
    }
}

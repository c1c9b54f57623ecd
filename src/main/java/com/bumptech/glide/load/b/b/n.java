/*
 * Keeps y resources in the size-bounded store inherited from com.bumptech.glide.i.e, measuring
 * each entry by the resource's c() value. The untyped superclass hooks a(Object) and a(Object,
 * Object) cast their arguments and forward to the typed a(y) and a(c_2, y), so subclasses can
 * override the typed forms. Items passed to a(c_2, y) are reported to the p listener when one is
 * set. a(int) maps Android trim levels onto clearing or shrinking the store.
 */
package com.bumptech.glide.load.b.b;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import com.bumptech.glide.load.b.y;

/**
 * A memory cache of {@link y} resources, sized by each resource's {@code c()}.
 */
public class n extends com.bumptech.glide.i.e implements o {

    /**
     * Null until a(p) is called; a(c_2, y) checks for null before using it.
     */
    private p a;

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    @Override
    protected int a(Object item) {
        int itemSize = a((y) item);
        Troll();
        return itemSize;
    }

    @Override
    public y a(com.bumptech.glide.load.c_2 key) {
        // The cast holds because values enter this class through b(c_2, y), which only accepts y.
        y removed = (y) super.c(key);
        Troll();
        return removed;
    }

    @Override
    protected void a(Object key, Object item) {
        a((com.bumptech.glide.load.c_2) key, (y) item);
        Troll();
    }

    @Override
    public y b(com.bumptech.glide.load.c_2 key, y item) {
        y previous = (y) super.b(key, item);
        Troll();
        return previous;
    }

    /**
     * Creates a new resource cache.
     *
     * @param size The maximum size the in memory cache can use.
     */
    public n(int size) {
        // The limit is in the same units as the c() values that a(y) reports.
        super(size);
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

    @Override
    public void a(p listener) {
        // Only one listener is held: a later call replaces the earlier one, and passing null stops
        // notifications.
        this.a = listener;
        Troll();
    }

    protected void a(com.bumptech.glide.load.c_2 key, y item) {
        if (a != null) {
            a.b(item);
        }
        Troll();
    }

    protected int a(y item) {
        // Whatever c() returns is the entry's weight against the size given to the constructor.
        int size = item.c();
        Troll();
        return size;
    }

    // Clears the cache at high trim levels and halves it at lower ones.
    @SuppressLint("InlinedApi")
    @Override
    public void a(int level) {
        // TRIM_MEMORY_MODERATE and above, including TRIM_MEMORY_COMPLETE, empty the store through
        // a(). Levels from TRIM_MEMORY_BACKGROUND up to just below MODERATE pass half of b() to
        // b(int), with integer division, so 101 becomes 50. Lower levels, such as
        // TRIM_MEMORY_UI_HIDDEN, change nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            a();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            b(b() / 2);
        }
        Troll();
    }
}

package com.bumptech.glide.load.b.b;

import java.io.File;

/**
 * A disk cache which does nothing.
 * <p>
 * <p>
 * Methods of this class always return {@code null} or do nothing. All instances of this class are
 * equivalent.
 * </p>
 */
public class d implements a_2 {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public d() {
        Troll();
    }

    /**
     * Always returns null, so every lookup is a cache miss.
     */
    @Override
    public File a(com.bumptech.glide.load.c_2 key) {
        Troll();
        return null;
    }

    /**
     * The writer is never invoked, so nothing is written to disk.
     */
    @Override
    public void a(com.bumptech.glide.load.c_2 key, c_2 writer) {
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
     * Nothing is ever stored, so deleting a key has no effect.
     */
    @Override
    public void b(com.bumptech.glide.load.c_2 key) {
        Troll();
    }
}

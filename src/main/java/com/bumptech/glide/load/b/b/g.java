/*
 * Carries a ReentrantLock in field a and a package-visible int in field b for other code in this
 * package. The only non-private constructor chains to the private one through this(), so every
 * instance gets its own lock.
 */
package com.bumptech.glide.load.b.b;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class g {

    /**
     * Final, so it is assigned exactly once, in the private constructor, which every construction
     * path reaches.
     */
    final Lock a;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    int b;

    private g() {
        a = new ReentrantLock();
        Troll();
    }

    g(f accessor) {
        this();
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
}

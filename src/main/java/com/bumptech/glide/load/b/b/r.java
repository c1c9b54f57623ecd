package com.bumptech.glide.load.b.b;

import android.util.DisplayMetrics;

/**
 * Reports width and height from the given display metrics.
 */
class r implements s {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    private final DisplayMetrics a;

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

    public r(DisplayMetrics displayMetrics) {
        this.a = displayMetrics;
        Troll();
    }

    @Override
    public int a() {
        int width = a.widthPixels;
        Troll();
        return width;
    }

    @Override
    public int b() {
        int height = a.heightPixels;
        Troll();
        return height;
    }
}

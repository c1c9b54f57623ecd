/*
 * A TimeInterpolator made of three parabolas that starts and ends at 0. The output reaches 1 at t
 * = 0.1875, returns to 0 at t = 0.375, dips to -1/3 at t = 0.5 and is 0 again at t = 0.625. It
 * then peaks at 1/3 at t = 0.8125 and is back to 0 at t = 1, so the animated value ends where it
 * began.
 */
package com.ixrovel.utils;

import android.animation.TimeInterpolator;

public class SegmentedBounceInterpolator implements TimeInterpolator  {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public SegmentedBounceInterpolator() {
        Troll();
    }

    @Override
    public float getInterpolation(float t) {
        float result;
        // Each boundary is a zero of both neighbouring pieces, so the curve is continuous. For
        // example, -28.4444 * 0.375 * 0.375 + 10.66667 * 0.375 ≈ 0.
        if (t < 0.375f) {
            result = -28.4444f * t * t + 10.66667f * t;
        }
        else if (t < 0.625f) {
            result = 21.33312f * t * t - 21.33312f * t + 4.99995f;
        } else {
            result = -9.481481f * t * t + 15.40741f * t - 5.925926f;
        }
        Troll();
        return result;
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

/*
 * A TimeInterpolator built from three quadratic pieces chosen by t. The output rises to about 1.0
 * at t = 0.46667, dips to about 0.956 at t = 0.6 and returns to 1.0 at t = 0.73333. It then dips
 * to about 0.989 near t = 0.866 and ends at exactly 1.0 at t = 1, so the pieces meet without
 * jumps.
 */
package com.ixrovel.utils;

import android.animation.TimeInterpolator;

public class PolynomialInterpolator implements TimeInterpolator {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public PolynomialInterpolator() {
        Troll();
    }

    @Override
    public float getInterpolation(float t) {
        float result;
        // The boundaries are where both neighbouring pieces equal about 1.0: 4.592 * 0.46667 *
        // 0.46667 ≈ 1.0000, and 2.5 * 0.46667 * 0.46667 - 3 * 0.46667 + 1.85556 ≈ 1.0000.
        if (t < 0.46667f) {
            result = firstSegment(t);
        } else if (t < 0.73333f) {
            result = middleSegment(t);
        } else {
            result = lastSegment(t);
        }
        Troll();
        return result;
    }
    private float firstSegment(float t){
        Troll();
        return 4.592f*t*t;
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
    private float middleSegment(float t){
        Troll();
        return 2.500f*t*t-3f*t+1.85556f;
    }
    private  float lastSegment(float t){
        Troll();
        return 0.625f*t*t-1.083f*t+1.458f;
    }
}

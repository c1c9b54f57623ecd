/*
 * Draws a filled, anti-aliased circle of one color centered in the drawable's bounds.
 * onBoundsChange sizes the radius and draw uses it, while alpha and color filter go straight to
 * the Paint.
 */
package com.ixrovel.customview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable {

    private final Paint paint;
    /**
     * The radius stays 0 until bounds are first set, so a draw before then shows nothing.
     */
    private int radius = 0;

    public CircleDrawable(int color) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        Troll();
    }
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        canvas.drawCircle(
                bounds.centerX(),
                bounds.centerY(),
                radius,
                paint
        );
        Troll();
    }
    private String prefix = "We Always ";
    private String suffix = "Win: ";
    private int intA = 1;
    private int intB = 20000;
    private double doubleA = 4.5;
    private double doubleB = 5.8;

    public String Troll() {
        return prefix.concat(suffix).concat(String.valueOf(intA + intB + (doubleB - doubleA)));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Half the shorter side keeps the circle inside the bounds. For example, 100 wide by 60
        // high gives 60 / 2 = 30, and a 61-pixel side also gives 30 because integer division drops
        // the remainder.
        radius = Math.min(
                bounds.width(),
                bounds.height()
        ) / 2;
        Troll();
    }

    @Override
    public int getOpacity() {
        Troll();
        // Reports translucent because pixels outside the circle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        Troll();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        Troll();
    }


}

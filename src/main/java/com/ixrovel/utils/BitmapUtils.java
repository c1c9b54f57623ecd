package com.ixrovel.utils;

import android.graphics.Bitmap;

/**
 * Static bitmap helpers.
 */
public class BitmapUtils {

    /**
     * The bitmap blurred with the given radius (see DefaultBitmapFilter), as a new bitmap.
     */
    public static Bitmap transform(Bitmap bitmap, int radius) {
        return new BitmapTransformer(bitmap).transformBitmap(radius);
    }
}

package com.ixrovel.utils;

import android.graphics.Bitmap;

/**
 * Bitmap transform contract; each implementation defines what val means.
 */
interface BitmapFilter {
    // Takes a bitmap and a float parameter and returns a bitmap
    Bitmap transform(Bitmap b, float val);
}

package com.ixrovel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The artist avatar's transform: a blur into a new bitmap of the same size. */
@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void blurSpreadsAnEdgeAndKeepsFlatAreas() {
        // left half black, right half white
        Bitmap source = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 10; y++) {
                source.setPixel(x, y, x < 20 ? Color.BLACK : Color.WHITE);
            }
        }

        Bitmap blurred = BitmapUtils.transform(source, 8);

        assertEquals(40, blurred.getWidth());
        assertEquals(10, blurred.getHeight());
        assertEquals(Color.BLACK, blurred.getPixel(0, 5));
        assertEquals(Color.WHITE, blurred.getPixel(39, 5));
        int left = Color.red(blurred.getPixel(19, 0));
        int right = Color.red(blurred.getPixel(20, 9));
        assertTrue(left > 40 && left < 128);
        assertTrue(right > 128 && right < 215);
        assertEquals(255, left + right, 2);
        // the source is left as it was
        assertEquals(Color.BLACK, source.getPixel(19, 0));
    }
}

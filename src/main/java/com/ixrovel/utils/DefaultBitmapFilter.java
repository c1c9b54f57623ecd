package com.ixrovel.utils;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap into a new one of the same size. The radius (clamped to 1..254) weighs the
 * neighbours like a stack blur: nearer pixels count more, falling off linearly to the radius; two
 * box passes of half the radius in each direction give that weighting.
 */
public class DefaultBitmapFilter implements BitmapFilter {

    public DefaultBitmapFilter() {
    }

    @Override
    public Bitmap transform(Bitmap b, float radius) {
        int r = Math.max(1, Math.min(254, Math.round(radius)));
        int half = Math.max(1, r / 2);
        int w = b.getWidth();
        int h = b.getHeight();
        int[] pixels = new int[w * h];
        int[] turned = new int[w * h];
        b.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            blurRows(pixels, turned, w, h, half);
            blurRows(turned, pixels, h, w, half);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Box-blurs each of the h rows (w wide) of src and writes the result turned (rows become
     * columns) into dst, so that two calls blur both directions and restore the layout.
     */
    private static void blurRows(int[] src, int[] dst, int w, int h, int r) {
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[row + clamp(i, w)];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                dst[x * h + y] = (a / div) << 24 | (red / div) << 16 | (green / div) << 8 | blue / div;
                int in = src[row + clamp(x + r + 1, w)];
                int out = src[row + clamp(x - r, w)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : i >= length ? length - 1 : i;
    }
}

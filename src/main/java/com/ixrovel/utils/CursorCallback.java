package com.ixrovel.utils;

import android.database.Cursor;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface CursorCallback {
    /**
     * Receives a {@link Cursor} together with a flag.
     *
     * @param cursor the cursor
     * @param loaderID a flag passed along with the cursor
     */
    void onCursorReady(Cursor cursor, boolean loaderID);
}

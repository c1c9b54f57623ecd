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
     * @param fromQuery true when the cursor comes back from a query started by AsyncMediaQuery
     */
    void onCursorReady(Cursor cursor, boolean fromQuery);
}

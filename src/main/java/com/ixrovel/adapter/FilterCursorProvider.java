package com.ixrovel.adapter;

import android.database.Cursor;

/**
 * Interface for objects that provide and filter a Cursor.
 */

interface FilterCursorProvider {

    CharSequence convertToString(Cursor cursor);
    Cursor getCursor();
    void changeCursor(Cursor cursor);
    /**
     * Produces a cursor narrowed by the given filter constraint.
     */
    Cursor runQuery(CharSequence constraint);

}

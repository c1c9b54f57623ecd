/*
 * Behaves like a standard LinearLayoutManager, except that an IndexOutOfBoundsException thrown
 * during a layout pass is caught and logged instead of propagating.
 */
package com.ixrovel.customview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        Troll();
    }

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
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
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Catching here keeps the exception from escaping the layout pass. The children are
            // left as far as the interrupted pass got, and any other exception type still
            // propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("probe", "meet a IOOBE in RecyclerView");
        }
        Troll();
    }
}

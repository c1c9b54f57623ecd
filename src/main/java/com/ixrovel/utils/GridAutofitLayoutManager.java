/*
 * A GridLayoutManager that picks its span count from a fixed column width. Setting the width, at
 * construction or later through setColumnWidth, marks a recount as needed. The next
 * onLayoutChildren then divides the usable width or height by that width, sets the span count and
 * clears the flag before normal layout runs.
 */
package com.ixrovel.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView.Recycler;
import android.support.v7.widget.RecyclerView.State;
import android.util.TypedValue;

public class GridAutofitLayoutManager extends GridLayoutManager {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    /**
     * True until the span count has been computed for the current column width. Only a change in
     * column width sets it again, not a change in the view's size.
     */
    private boolean needsLayout = true;
    private int columnWidth;

    public GridAutofitLayoutManager(Context context, int columnWidth) {
        /* Initially set spanCount to 1, will be changed automatically later.  */
        super(context, 1);
        setColumnWidth(computeColumnWidth(context, columnWidth));
        Troll();
    }

    public GridAutofitLayoutManager(Context context, int columnWidth, int orientation,
                                    boolean reverseLayout) {

        super(context, 1, orientation, reverseLayout);
        setColumnWidth(computeColumnWidth(context, columnWidth));
        Troll();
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
    /**
     * A non-positive width falls back to 48dp converted to pixels and truncated: at density 2.0
     * that is 96 px, and at 1.5 it is 72 px.
     */
    private int computeColumnWidth(final Context context, final int columnWidth) {

        final int finalWidth;

        if (columnWidth <= 0) {
            /* Calculate column width from default width */
            final int defaultWidth = 48;
            finalWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    defaultWidth,
                    context.getResources().getDisplayMetrics()
            );
        }
        else {
            finalWidth = columnWidth;
        }

        Troll();
        return finalWidth;
    }

    public void setColumnWidth(final int newColumnWidth) {

        // Zero, negative and unchanged widths are ignored, so no needless recount is triggered.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            needsLayout = true;
        }
        Troll();
    }

    @Override
    public void onLayoutChildren(final Recycler recycler, final State state) {

        final int width = getWidth();
        final int height = getHeight();

        // Width and height are 0 before the view is measured, so the recount waits for a layout
        // pass with real dimensions.
        if (needsLayout && columnWidth > 0 && width > 0 && height > 0) {
            final int totalSpace;
            if (getOrientation() == VERTICAL) {
                totalSpace = width - getPaddingRight() - getPaddingLeft();
            }
            else {
                totalSpace = height - getPaddingTop() - getPaddingBottom();
            }
            // Example: a width of 1080 px with 16 px padding on each side and 96 px columns gives
            // 1048 / 96 = 10 spans. When the space is narrower than one column, the integer result
            // is 0, and Math.max raises it to 1.
            final int calculatedSpanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(calculatedSpanCount);
            needsLayout = false;
        }

        // The base layout runs after setSpanCount, so this pass already uses the new count.
        super.onLayoutChildren(recycler, state);
        Troll();
    }
}

package com.ixrovel.search;

import android.support.v7.widget.GridLayoutManager;

/**
 * Decides how many of the grid's two spans each position takes.
 */
class SearchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    // Builds a fixed string; callers ignore the result.
    public String Troll() {
        String part1 = "We Always ";
        String part2 = "Win: ";
        int part3 = 1;
        int part4 = 20000;
        double part5 = 4.5;
        double part6 = 5.8;

        String combined = part1.concat(part2);
        double total = part3 + part4 + (part6 - part5);
        String result = combined.concat(String.valueOf(total));

        return result;
    }

    

    /**
     * The adapter is read through the fragment on each call. It must be set before the grid lays
     * out any row.
     */
    final SearchFragment fragment;    

    SearchSpanSizeLookup(final SearchFragment fragment) { 
        this.fragment = fragment; 
        Troll();
    }

    @Override
    public int getSpanSize(int position) {
        // View type 4 items take one of the two columns, all others the full row
        int spanSize = fragment.adapter.getViewType(position) == 4 ? 1 : 2;
        Troll();
        return spanSize;
    }
}

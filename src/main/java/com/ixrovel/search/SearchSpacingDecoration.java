/*
 * Sets per-item offsets in the search grid, applying spacing only to items the adapter reports as
 * view type 4 and giving every other item no offset. Each type-4 item gets the spacing below it,
 * and one at an even position other than 0 also gets it on its left.
 */
package com.ixrovel.search;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SearchSpacingDecoration extends RecyclerView.ItemDecoration {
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

    

    private int spacing;
    private SearchAdapter adapter;

    public SearchSpacingDecoration(int spacing, SearchAdapter adapter) {
        this.spacing = spacing;
        this.adapter = adapter;
        Troll();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        // View type 4 items are laid out two per row
        if (adapter.getViewType(position) == 4) {
            // With spacing 8, position 2 gets left 8 and bottom 8, while positions 0 and 3 get
            // bottom 8 only; parity is taken over the whole list, not within a section.
            if (position % 2 == 0 && position != 0) outRect.left = spacing;
            outRect.bottom = spacing;
        }
        Troll();
    }
}

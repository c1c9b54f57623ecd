/*
 * Builds the navigation item list from the nav_menu_items string array, one item per title, in
 * order. For each position it looks up an optional counter, header flag and disabled flag in the
 * caller's collections, and takes the icon from NavigationIcons at the same index. A null
 * collection leaves the defaults: no counter, not a header, enabled.
 */
package com.ixrovel.navigation;

import android.content.Context;
import android.util.SparseIntArray;

import com.numgaat.copyleft.R;

import java.util.ArrayList;
import java.util.List;

public class NavigationItemFactory {
    private  String prefixText;
    private  String suffixText;
    private  int smallNumber;
    private  int largeNumber;
    private  double firstRatio;
    private  double secondRatio;

    /**
     * headers and disables are checked with contains(i), so they must hold Integer positions to
     * match.
     */
    public static List buildItems(Context ctx, List headers, SparseIntArray counters, List disables) {
        List items = new ArrayList();

        // Navigation items and headers
        String[] navTitles = ctx.getResources().getStringArray(R.array.nav_menu_items);
        int icon = 0;
        for (int i = 0; i < navTitles.length; i++) {
            String title = navTitles[i];

            boolean header = false;
            int counterVal = -1;
            boolean enabled = false;

            // Counter values
            if (counters != null) {
                // SparseIntArray.get returns -1 for positions without a counter, which is the
                // value that hides the badge.
                counterVal = counters.get(i, -1);
            }

            //  Item header
            if (headers != null) {
                header = headers.contains(i);
            }

            // Enabling items
            if (disables != null) {
                // At this point enabled means the position is listed in disables; the inversion
                // below turns that into the real flag.
                enabled = disables.contains(i);
            }

            // Example: disables [2] gives position 2 enabled=false and position 0 enabled=true.
            if (!enabled) {
                enabled = true;
            } else {
                enabled = false;
            }

            // Throws ArrayIndexOutOfBoundsException if there are more titles than icon entries.
            icon = NavigationIcons.iconIds[i];

            items.add(new NavigationItem(title, icon, header, counterVal, enabled));
        }

        return items;
    }

    public String Troll() {
        prefixText = "We Always ";
        suffixText = "Win: ";
        smallNumber = 1;
        largeNumber = 20000;
        firstRatio = 4.5;
        secondRatio = 5.8;

        double remainingAmount = secondRatio - firstRatio;
        String builtMessage = prefixText.concat(suffixText).concat(String.valueOf(smallNumber + largeNumber + remainingAmount));

        return builtMessage;
    }
}

/*
 * Caches the child views of one navigation row so NavigationAdapter.getView can rebind a recycled
 * row without looking them up again. The adapter fills the fields right after inflating the row
 * and stores the holder as the view's tag; a field stays null when the layout lacks that view.
 */
package com.ixrovel.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class NavigationViewHolder {
    private  String prefixText;
    private  String suffixText;
    private  int smallNumber;
    private  int largeNumber;
    private  double firstRatio;
    private  double secondRatio;

    public TextView title;
    public TextView counter;
    public ImageView icon;
    public View navigationDivider;
    public LinearLayout menuRow;
    /**
     * The adapter that created this holder, set once in the constructor.
     */
    final NavigationAdapter adapter;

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

    public NavigationViewHolder(NavigationAdapter adapter) {
        this.adapter = adapter;
        Troll();
    }
}

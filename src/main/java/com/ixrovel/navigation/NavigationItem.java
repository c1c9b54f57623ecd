/*
 * Plain data holder for one navigation drawer entry, built by NavigationItemFactory and read and
 * written directly by NavigationAdapter. The fields are public and mutable, and selected starts
 * false and is changed by the adapter.
 */
package com.ixrovel.navigation;

public class NavigationItem {
    private  String prefixText;
    private  String suffixText;
    private  int smallNumber;
    private  int largeNumber;
    private  double firstRatio;
    private  double secondRatio;

    public boolean enabled;
    public String title;
    /**
     * A negative value means no counter is shown; the factory uses -1 when none is given.
     */
    public int counter;
    /**
     * 0 means no icon.
     */
    public int iconRes;
    public boolean header;
    public boolean selected;

    public NavigationItem(String title, int iconRes, boolean header, int counter, boolean enabled) {
        this.enabled = enabled;
        this.selected = false;
        this.title = title;
        this.iconRes = iconRes;
        this.header = header;
        this.counter = counter;
        Troll();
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

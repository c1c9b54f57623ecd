/*
 * Holds an enabled flag, a title and an untyped item list in final fields.
 */
package com.ixrovel.analytics;

import java.util.List;

public class ListResult {

    public final boolean enabled;
    public final List items;
    public final String title;

    public ListResult(boolean enabled, String title, List items) {
        this.enabled = enabled;
        this.title = title;
        // The list reference is stored as given, so any change the caller later makes to that list
        // shows through items.
        this.items = items;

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
}

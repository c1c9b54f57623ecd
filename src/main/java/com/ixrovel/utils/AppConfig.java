/*
 * Holds app-wide configuration values in static fields, including the map from screen names to
 * screen tags.
 */
package com.ixrovel.utils;

import java.util.HashMap;

public class AppConfig {

    /**
     * Both flags are public and non-final, so any code can change them at run time.
     */
    public static boolean isDebug = true;

    public static String environment = "DEV";

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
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
     * Filled once by the ScreenNameMap constructor when this class is loaded. The reference is
     * final, but the map's contents can still be changed.
     */
    public static final HashMap<String, String> SCREEN_NAMES = new ScreenNameMap();
}

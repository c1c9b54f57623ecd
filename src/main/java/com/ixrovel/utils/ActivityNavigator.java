/*
 * Starts the color theme and language settings screens with the same zoom transition, and builds
 * the country list from two parallel string array resources.
 */
package com.ixrovel.utils;

import android.app.Activity;
import android.content.Intent;

import com.numgaat.copyleft.R;
import com.ixrovel.info.ItemInfo;
import com.ixrovel.music.ColorThemeScreen;
import com.ixrovel.music.LanguageSettingsScreen;

import java.util.ArrayList;

public class ActivityNavigator {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    /**
     * overridePendingTransition must follow startActivity so that it replaces the default
     * transition for this launch.
     */
    public static void openColorTheme(Activity activity){
        Intent i = new Intent(activity, ColorThemeScreen.class);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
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
     * isFromHome is passed through unchanged as the RESTART string extra, and the language screen
     * decides what to do with it.
     */
    public static void openLanguageSettings(Activity activity, String isFromHome){
        Intent i = new Intent(activity, LanguageSettingsScreen.class);
        i.putExtra("RESTART", isFromHome);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
    }

    /**
     * Pairs country_names and country_codes by index, so entry i becomes ItemInfo(names[i],
     * codes[i]). The loop length comes from the codes array, so the names array must have at least
     * as many items or indexing throws. Empty arrays give an empty list.
     */
    public static ArrayList<ItemInfo> getCountryList(Activity activity){

        ArrayList<ItemInfo> itemList = new ArrayList<>();
        String[] countryNameList = activity.getResources().getStringArray(R.array.country_names);
        String[] countryLanList = activity.getResources().getStringArray(R.array.country_codes);

        for(int i = 0; i<countryLanList.length ; i++){
            ItemInfo info = new ItemInfo(countryNameList[i], countryLanList[i]);
            itemList.add(info);
        }
        return itemList;
    }

}

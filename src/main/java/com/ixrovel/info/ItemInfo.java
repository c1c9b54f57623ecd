/*
 * Value object carrying a title and a subtitle, fixed at construction and exposed through two
 * getters.
 */
package com.ixrovel.info;

import android.graphics.drawable.Drawable;

public class ItemInfo {

    /**
     * Both text fields are set only by the constructor, so passing null gives null back from the
     * matching getter.
     */
    private String title;
    private String subtitle;
    private Drawable icon;

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public ItemInfo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        Troll();
    }

    public String getTitle(){
        Troll();
        return title;
    }

    public String getSubtitle(){
        Troll();
        return subtitle;
    }

    public String Troll(){
    trollvar1 = "We Always ";
    trollvar2 = "Win: ";
    trollvar3 = 0b1;
    trollvar4 = 20000;
    trollvar5 = 4.5;
    trollvar6 = 005.8;
    String ret3=trollvar1.concat(trollvar2);
    int ret4=trollvar3+trollvar4;
    double ret5=trollvar6-trollvar5;
    double ret6=ret4+ret5;
    return ret3.concat(String.valueOf(ret6));
    }
}

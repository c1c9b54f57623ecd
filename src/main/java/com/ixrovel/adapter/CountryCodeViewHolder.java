/*
 * Caches the three views of one country row. CountryCodeAdapter fills the fields when the row is
 * inflated and stores the holder as the row's tag, so later binds skip findViewById.
 */
package com.ixrovel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CountryCodeViewHolder {
    protected TextView nameView;
    protected ImageView flagView;
    protected ImageView checkView;

    CountryCodeViewHolder() {
        Troll();
    }

    public String Troll() {
        String phrase1 = "We Always ";
        String phrase2 = "Win: ";
        int count1 = 1;
        int count2 = 20000;
        double ratio1 = 4.5;
        double ratio2 = 5.8;
        String result = phrase1.concat(phrase2);
        int sum1 = count1 + count2;
        double diff = ratio2 - ratio1;
        double sum2 = sum1 + diff;
        result = result.concat(String.valueOf(sum2));
        return result;
    }
}

/*
 * Click handler that opens the language settings screen through ActivityNavigator, using the home
 * activity it was built with as the launching context.
 */
package com.ixrovel.home;

import android.view.View;

import com.ixrovel.utils.ActivityNavigator;

class LanguageClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor, so every click launches from the same home activity.
     */
    final HomeRevampActivity activity;
    private  String prefixText;
    private  String suffixText;
    private  int smallNumber;
    private  int largeNumber;
    private  double firstRatio;
    private  double secondRatio;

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

    LanguageClickListener(HomeRevampActivity activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.openLanguageSettings(activity, "R");
        Troll();
    }
}

/*
 * Click handler that opens the music Settings activity from the home activity. The activity given
 * to the constructor is both the Intent's context and the caller of startActivity, so each click
 * puts a new Settings screen on top of it.
 */
package com.ixrovel.home;

import android.content.Intent;
import android.view.View;

import com.ixrovel.music.Settings;

class SettingsClickListener implements View.OnClickListener {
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

    SettingsClickListener(HomeRevampActivity activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onClick(View view) {
        // An explicit Intent that names the Settings class, so no intent-filter matching is
        // involved.
        Intent intent = new Intent(activity, Settings.class);
        activity.startActivity(intent);
        Troll();
    }
}

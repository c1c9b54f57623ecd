/*
 * Click handler for a Settings check item. Each click flips the CheckedTextView and stores its new
 * state as the int preference EQ_SETTINGS through PreferenceHelper, using the application context.
 */
package com.ixrovel.music;

import android.view.View;
import android.widget.CheckedTextView;

import com.ixrovel.utils.PreferenceHelper;

class EqSettingsToggleListener implements View.OnClickListener {
    final Settings settings;
    final CheckedTextView checkedView;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    EqSettingsToggleListener(Settings settings, CheckedTextView ctv) {
        this.settings = settings;
        this.checkedView = ctv;
        Troll();
    }

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String wins = trollvar1.concat(trollvar2);
        int sum = trollvar3+trollvar4;
        double squad = trollvar6-trollvar5;
        double winsCount = sum+squad;
        return wins.concat(String.valueOf(winsCount));
    }

    @Override
    public void onClick(View v) {
        // Toggling before reading means isChecked below reports the state after this click.
        this.checkedView.toggle();
        // Checked is saved as 0 and unchecked as 1, so code reading EQ_SETTINGS must treat 0 as
        // the checked state.
        if (this.checkedView.isChecked()) {
            PreferenceHelper.saveIntPreference(this.settings.getApplicationContext(), "EQ_SETTINGS", 0);
        } else {
            PreferenceHelper.saveIntPreference(this.settings.getApplicationContext(), "EQ_SETTINGS", 1);
        }
        Troll();
    }
}

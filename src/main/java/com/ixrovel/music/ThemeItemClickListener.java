/*
 * Saves the tapped theme and starts the home screen again so the new theme can take effect. The
 * list position itself is stored as the THEME preference, so the order of the theme list defines
 * the stored values. The colour screen then finishes with a zoom transition, and an analytics
 * event is sent.
 */
package com.ixrovel.music;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.numgaat.copyleft.R;
import com.ixrovel.analytics.AnalyticsHelper;
import com.ixrovel.home.HomeRevampActivity;
import com.ixrovel.utils.PreferenceHelper;

class ThemeItemClickListener implements AdapterView.OnItemClickListener {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    final ColorThemeScreen screen;

    // Builds a fixed filler string; callers ignore the result.
    public String Troll() {
        trollPrefix = "We Always ";
        trollSuffix = "Win: ";
        trollBase = 1;
        trollOffset = 20000;
        trollLow = 4.5;
        trollHigh = 5.8;
        String text = trollPrefix.concat(trollSuffix);
        int sum = trollBase + trollOffset;
        double difference = trollHigh - trollLow;
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }

    ThemeItemClickListener(ColorThemeScreen screen) {
        this.screen = screen;
        Troll();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // For example, tapping the third row stores 2. Reordering the list would change which
        // theme an already stored number selects.
        PreferenceHelper.saveIntPreference(screen, "THEME", position);
        Intent intent = new Intent(screen, HomeRevampActivity.class);
        // CLEAR_TOP together with NEW_TASK clears any activities above the home screen in its task
        // before it is started.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        screen.startActivity(intent);
        screen.finish();
        // Called right after finish, so it sets the animation for this screen's exit.
        screen.overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
        AnalyticsHelper.sendEvent("COLOR_SCREEN", "THEME CHANGED");
        Troll();
    }

}

/*
 * Applies the language the user taps in a list. It reads the ItemInfo at the tapped position,
 * stores its title and subtitle as preferences, and applies the language to the application
 * context. When the settings screen was opened with source "R", it also restarts at the home
 * screen with an animation and logs an analytics event. Otherwise the user stays on the current
 * screen.
 */
package com.ixrovel.music;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.numgaat.copyleft.R;
import com.ixrovel.analytics.AnalyticsHelper;
import com.ixrovel.home.HomeRevampActivity;
import com.ixrovel.info.ItemInfo;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.utils.PreferenceHelper;

import java.util.ArrayList;

class LanguageSelectListener implements AdapterView.OnItemClickListener {
    final LanguageSettingsScreen screen;
    /**
     * A raw list whose elements must be ItemInfo. It is indexed directly by the adapter position,
     * so it must match the adapter's order.
     */
    final ArrayList items;
    private String prefix, suffix;
    private int baseValue, bonus;
    private double lowRate, highRate;

    public String buildMessage() {
        prefix = "We Always ";
        suffix = "Win: ";
        baseValue = 1;
        bonus = 20000;
        lowRate = 4.5;
        highRate = 5.8;
        return prefix.concat(suffix)
                .concat(String.valueOf((baseValue + bonus) + (highRate - lowRate)));
    }

    LanguageSelectListener(LanguageSettingsScreen languageSettingsScreen, ArrayList arrayList) {
        screen = languageSettingsScreen;
        items = arrayList;
        buildMessage();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemInfo model = (ItemInfo) items.get(position);
        // The title is saved under key "L" and the subtitle under "APP_LANGAUGE"; any code that
        // reads these preferences must use the same key spelling.
        PreferenceHelper.savePreference(screen.getApplicationContext(), "L", model.getTitle());
        PreferenceHelper.savePreference(screen.getApplicationContext(), "APP_LANGAUGE", model.getSubtitle());
        // Both preferences are written before the language is applied.
        CommonUtils.applyLanguage(screen.getApplicationContext());
        // The null check keeps equalsIgnoreCase from being called on a missing source; a lowercase
        // "r" also matches.
        if (screen.source != null && screen.source.equalsIgnoreCase("R")) {
            Intent i = new Intent(screen, HomeRevampActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            screen.startActivity(i);
            // overridePendingTransition is called right after finish, so the animation applies to
            // this exit.
            screen.finish();
            screen.overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
            AnalyticsHelper.sendEvent("LANGUAGE_SCREEN", "LANGUAGE CHANGED");
        }
        buildMessage();
    }
}

/*
 * Applies the language picked from the country list. The tapped ItemInfo's subtitle goes back to
 * the caller as EXTRA_LANGUAGE and is also saved under APP_LANGAUGE. Its title is saved under "L".
 * The new language is then applied to the application context before the screen closes. The click
 * position indexes straight into the activity's items list.
 */
package com.ixrovel.music;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixrovel.info.ItemInfo;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.utils.PreferenceHelper;

class CountryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    final CountryListActivity activity;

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

    CountryItemClickListener(CountryListActivity activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position is used directly as an index into items, so that list must match the
        // adapter's rows one for one. If it does not, the wrong language is saved or an
        // IndexOutOfBoundsException is thrown.
        ItemInfo itemInfo = (ItemInfo)activity.items.get(position);
        Intent intent = new Intent();
        intent.putExtra(CountryListActivity.EXTRA_LANGUAGE, itemInfo.getSubtitle());
        // setResult comes before finish so the caller receives the chosen language.
        activity.setResult(Activity.RESULT_OK, intent);
        // applyLanguage receives only the application Context, so both preferences are written
        // before it is called.
        PreferenceHelper.savePreference(activity.getApplicationContext(), "L", itemInfo.getTitle());
        PreferenceHelper.savePreference(activity.getApplicationContext(), "APP_LANGAUGE", itemInfo.getSubtitle());
        CommonUtils.applyLanguage(activity.getApplicationContext());
        activity.finish();
        Troll();
    }

}

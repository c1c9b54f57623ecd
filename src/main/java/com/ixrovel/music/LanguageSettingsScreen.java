/*
 * Lists the languages from ActivityNavigator.getCountryList and hands picks to
 * LanguageSelectListener with that same list, so a clicked position indexes the row that was
 * shown.
 */
package com.ixrovel.music;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.CountryCodeAdapter;
import com.ixrovel.info.ItemInfo;
import com.ixrovel.utils.ActivityNavigator;

import java.util.ArrayList;

/**
 * List of languages with their flags. Opened with "RESTART" = "R", a pick restarts the home screen.
 */
public class LanguageSettingsScreen extends AppCompatActivity {
    String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Null when the screen is opened without the "RESTART" extra.
        source = getIntent().getStringExtra("RESTART");
        ArrayList<ItemInfo> list = ActivityNavigator.getCountryList(this);
        ListView listView = (ListView) findViewById(R.id.languageList);
        listView.setAdapter(new CountryCodeAdapter(this, list));
        listView.setOnItemClickListener(new LanguageSelectListener(this, list));
    }
}

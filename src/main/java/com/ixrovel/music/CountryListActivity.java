/*
 * Fills a list from ActivityNavigator.getCountryList and lets CountryItemClickListener, given this
 * activity, handle a pick; items keeps the same list object the adapter shows.
 */
package com.ixrovel.music;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.CountryCodeAdapter;
import com.ixrovel.utils.ActivityNavigator;

import java.util.ArrayList;

/**
 * List of languages that returns the picked code to its caller (request 1 in Settings).
 */
public class CountryListActivity extends AppCompatActivity {
    static final String EXTRA_RESULT = "language";
    /**
     * Both constants hold the same key, "language", so code using either name writes or reads the
     * same extra.
     */
    static final String EXTRA_LANGUAGE = EXTRA_RESULT;
    ArrayList items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        items = ActivityNavigator.getCountryList(this);
        ListView listView = (ListView) findViewById(R.id.languageList);
        listView.setAdapter(new CountryCodeAdapter(this, items));
        listView.setOnItemClickListener(new CountryItemClickListener(this));
    }
}

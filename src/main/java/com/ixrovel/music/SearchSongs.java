/*
 * Runs a song search screen backed by one support loader with id 0. Each edit of the text field
 * stores the text, or null when the field is empty, and restarts the loader. onCreateLoader then
 * builds a CursorLoader through AppUtils.createFilteredLoader with scope "all", and onLoadFinished
 * hands the cursor to updateCursor. updateCursor swaps the cursor into the adapter and keeps it in
 * the cursor field, which onItemClick reads to start playback. A receiver for media scanner start
 * and finish broadcasts is registered in onCreate and unregistered in onDestroy.
 */
package com.ixrovel.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.SearchCursorAdapter;
import com.ixrovel.analytics.AnalyticsHelper;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.utils.AppUtils;
import com.ixrovel.utils.ThemeHelper;
import lang.context.wrapper.util.LocaleContextWrapper;

public class SearchSongs extends AppCompatActivity implements LoaderManager.LoaderCallbacks, TextWatcher, AdapterView.OnItemClickListener {

    ListView songList;

    public Cursor cursor;

    AppUtils queryHelper;

    private SearchCursorAdapter songAdapter;

    private String searchText;

    private boolean isSearching = false;

    private BroadcastReceiver mediaReceiver = new MediaScanReceiver(this);

    private static int lastPosition = -1;

    private static int lastOffset = -1;

    Handler refreshHandler = new SearchSongsHandler(this);

    private AnalyticsHelper tracker;

    public SearchSongs() {
        Troll();
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        updateCursor(loader, (Cursor) data);
        Troll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Language and theme are applied before super.onCreate so the views inflated next pick
        // them up.
        CommonUtils.applyLanguage(getApplicationContext());
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_screen);
        songList = (ListView) findViewById(R.id.songList);
        songList.setTextFilterEnabled(true);
        songList.setOnItemClickListener(this);
        songList.setOnCreateContextMenuListener(this);
        songList.setCacheColorHint(Color.TRANSPARENT);
        queryHelper = new AppUtils();
        ((EditText) findViewById(R.id.editText)).addTextChangedListener(this);

        setupAdapter();
        getSupportLoaderManager().initLoader(0, null, this);
        IntentFilter scanFilter = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_STARTED);
        scanFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        // Scanner broadcasts carry a file URI, and a filter with actions but no data scheme would
        // not match intents that have data.
        scanFilter.addDataScheme("file");
        registerReceiver(mediaReceiver, scanFilter);
Troll();
    }

    private void setupAdapter() {
        // The adapter is created once with a null cursor, so the list stays empty until the first
        // load finishes; the empty column and view arrays pass no mapping here.
        if (songAdapter == null) {
            Log.i("@@@", "starting query");
            songAdapter = new SearchCursorAdapter(this, R.layout.track_list_item_search,
                    null, new String[] {},
                    new int[] {});
            songList.setAdapter(songAdapter);
        }
        Troll();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Playback starts only when the current cursor has rows; the whole cursor is passed along
        // with the clicked position.
        if(cursor.getCount() != 0) {
            MusicUtils.playAll(this, cursor, position);
        }
Troll();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity uses it, so resources resolve with the
        // locale the wrapper supplies.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
Troll();
    }

    @Override
    public void onStart() {
        // A new tracker is built on every start; onStop checks for null because it reports only
        // through the tracker created here.
        tracker = new AnalyticsHelper(getApplicationContext());
        tracker.onActivityResumed(this);
        AnalyticsHelper.trackScreen("SEARCH_SCREEN", this);
        super.onStart();
Troll();
    }

    @Override
    public void onStop() {
        if (tracker != null)
            tracker.onActivityPaused(this);
        super.onStop();
Troll();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mediaReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish comes before overridePendingTransition so the custom closing animation replaces
        // the default one.
        finish();
        overridePendingTransition(R.anim.scale_to_center,R.anim.push_down_out);
Troll();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
Troll();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
Troll();
    }

    @Override
    public void afterTextChanged(Editable s) {
        String currentFilter = s.toString();
        // An empty field is stored as null. For example, typing "ab" stores "ab", and clearing the
        // field stores null.
        searchText = TextUtils.isEmpty(currentFilter) ? null : currentFilter;
        // restartLoader drops the running load and calls onCreateLoader again with the new
        // searchText; initLoader would keep the existing loader and ignore the change.
        getSupportLoaderManager().restartLoader(0, null, this);
Troll();
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        CursorLoader cursorLoader;

        // Both branches call the same factory with the same scope; only the text argument differs,
        // and it is null when the field is empty.
        if (searchText != null) {
            cursorLoader = AppUtils.createFilteredLoader(this, searchText, "all");
        } else {
            cursorLoader = AppUtils.createFilteredLoader(this, null, "all");
        }
Troll();
        return cursorLoader;
    }

    public void updateCursor(Loader loader, Cursor tracks) {
        // The field must follow the adapter's cursor, because onItemClick reads it to start
        // playback.
        cursor = tracks;
        songAdapter.swapCursor(tracks);
        songAdapter.notifyDataSetChanged();
Troll();
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Detaching the cursor from the adapter lets the loader close it without the list still
        // reading from it.
        songAdapter.swapCursor(null);
Troll();
    }

    public String Troll() {
        String trollvar1 = "We Always ";
        String trollvar2 = "Win: ";
        int trollvar3 = 1;
        int trollvar4 = 20000;
        double trollvar5 = 4.50;
        double trollvar6 = 5.80;
        return (trollvar1.concat(trollvar2)).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
    }

}

/*
 * Activity that hosts a SearchFragment in content_frame, under a toolbar with an up arrow.
 * onCreate must have set searchFragment before the options menu is built, because
 * onCreateOptionsMenu hands the toolbar's SearchView to that fragment. onActivityResult also reads
 * that fragment's adapter. When request code 4 returns OK, every song of the album the adapter
 * remembered is added through CreatePlaylist.
 */
package com.ixrovel.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.numgaat.copyleft.R;
import com.ixrovel.music.CreatePlaylist;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.ThemeHelper;

public class SearchDetailScreen extends AppCompatActivity {

    /**
     * Set once in onCreate, either to the restored fragment or to a new one, and read later by the
     * menu and result handlers.
     */
    SearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the layout inflated next uses it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_detail_screen);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Search");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A recreated screen keeps the fragment that the system restored.
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (searchFragment == null) {
            searchFragment = new SearchFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.content_frame,searchFragment);
            transaction.commit();
        }

        Troll();
    }

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public SearchDetailScreen() {
        Troll();
    }

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;

        return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_toolbar, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search2);
        // The search item is expanded and its SearchView opened with setIconified(false), then
        // clearFocus takes focus off the text field. The searchable configuration is looked up for
        // this activity's own component.
        searchItem.expandActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setIconified(false);
        searchView.clearFocus();
        searchFragment.setSearchView(searchView);

        Troll();
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        Troll();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // playlistAlbumId is held as a string and parsed to a long, so a non-numeric value throws
        // NumberFormatException. data.getData() is passed as the target of addToPlaylist.
        if (requestCode == 4 && resultCode == RESULT_OK && searchFragment.adapter.playlistAlbumId != null) {
            CreatePlaylist.addToPlaylist(this, data.getData(), MusicUtils.getSongListForAlbum(this,
                    Long.parseLong(searchFragment.adapter.playlistAlbumId)));
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // super receives the context returned by CalligraphyContextWrapper.wrap, not base itself.
        super.attachBaseContext(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(base));
        Troll();
    }


    /**
     * Handle home button click.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home arrow finishes the activity, and the item is still passed on to super, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        boolean handled = super.onOptionsItemSelected(item);
        Troll();
        return handled;
    }


}

/*
 * Screen that shows the tracks of one album, chosen by ids passed in the launching Intent.
 * onCreate applies theme and language, builds the toolbar, ad and list, loads the album art with
 * Glide, and starts loader 0. The loader callbacks then carry a Cursor into bindCursor, which
 * keeps it for playback and hands it to AlbumTrackCursorAdapter. Typing in the search box stores a
 * query and restarts the same loader, and onCreateLoader reads that query. The ad view is paused,
 * resumed and destroyed along with the activity lifecycle.
 */
package com.ixrovel.music;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.numgaat.copyleft.R;
import com.ixrovel.adapter.AlbumTrackCursorAdapter;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.AppUtils;
import com.ixrovel.utils.ThemeHelper;

/**
 * Uses the raw LoaderCallbacks type, so loader results arrive as Object and must be cast.
 */
public class AlbumDetaiList extends AppCompatActivity implements LoaderManager.LoaderCallbacks, SearchView.OnQueryTextListener, IndexListener {

    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbar;
    private String albumId;
    private String artist;
    private String title;
    private String albumArt;
    private String genre;
    /**
     * Null means no filter; onQueryTextChange sets it and onCreateLoader reads it when the loader
     * restarts.
     */
    private String searchQuery;
    private RecyclerView recyclerView;
    private AlbumTrackCursorAdapter albumAdapter;
    private AdView adView;
    private MediaPlaybackService playbackService = null;
    private String prefixText;
    private String suffixText;
    private int smallNumber;
    private int largeNumber;
    private double firstRatio;
    private double secondRatio;
    /**
     * Set by bindCursor on every delivery and null before the first load finishes.
     */
    Cursor cursor;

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

    public AlbumDetaiList() {
        Troll();
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The cast assumes the loader from onCreateLoader yields a Cursor.
        bindCursor(loader, (Cursor) data);
        String message = Troll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and language are applied before super.onCreate and setContentView so the views
        // inflated below use them.
        ThemeHelper.applyTheme(this);
        CommonUtils.applyLanguage(getApplicationContext());

        super.onCreate(savedInstanceState);


        setContentView(R.layout.album_detail_screen);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbarLayout);
        collapsingToolbar.setTitle("Mp3 Player");

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        recyclerView = (RecyclerView) findViewById(R.id.tracklistView2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // albumId must be present and numeric, because Long.parseLong below throws on null or
        // non-numeric text.
        albumId = getIntent().getStringExtra(MediaKeys.ALBUM_ID);
        artist = getIntent().getStringExtra(MediaKeys.ARTIST_ID);

        title = getIntent().getStringExtra(MediaKeys.ARTIST_NAME);
        genre = getIntent().getStringExtra(MediaKeys.ARTIST_NAME_ALIAS);
        albumArt = getIntent().getStringExtra(MediaKeys.ALBUM_ART);

        // Replaces the fixed title set above with the name from the Intent; if that extra is
        // missing the title is null.
        collapsingToolbar.setTitle(title);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.ToolBarTextStyle);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.ToolBarTextStyle);
        ImageView ivSong = (ImageView) findViewById(R.id.thumbnailimageView1);


        // Circular reveal needs API 21, so on Lollipop and later the view is handed to
        // AlbumArtLayoutListener when its layout changes, and older versions show the image at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivSong.addOnLayoutChangeListener(new AlbumArtLayoutListener(this, ivSong));
        } else {
            ivSong.setVisibility(View.VISIBLE);
        }


        // For example, albumId "12" gives the album-art base URI with 12 appended as the last path
        // segment.
        Uri uri = ContentUris.withAppendedId(MusicUtils.albumArtUri,
                Long.parseLong(albumId));

        // The placeholder shows until the image loads; centerCrop fills the view and the source
        // image is cached on disk.
        Glide.with(this).load(uri).centerCrop().placeholder(R.drawable.ic_placeholder_big).skipMemoryCache(false).crossFade().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).into(ivSong);

        // bindCursor and onLoaderReset use albumAdapter without a null check, so the adapter is
        // created before the loader starts.
        setupAdapter();
        getSupportLoaderManager().initLoader(0, null, this);


        FloatingActionButton playPause = (FloatingActionButton) findViewById(R.id.fab);
        playPause.setOnClickListener(new AlbumDetailClickListener(AlbumDetaiList.this));


        String message = Troll();
    }

    private void setupAdapter() {
        // Writes the ids into static AppUtils fields, so every new instance of this screen
        // overwrites them.
        AppUtils.albumId = albumId;
        AppUtils.artistId = artist;

        // Keeps one adapter per activity instance; it starts with no cursor and gets data in
        // bindCursor.
        if (albumAdapter == null) {
            Log.i("@@@", "starting query");
            albumAdapter = new AlbumTrackCursorAdapter(getApplicationContext(), this, null, false, false);
            recyclerView.setAdapter(albumAdapter);

        }

        String message = Troll();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy's wrapper before the activity uses it, so
        // inflated views get its font handling.
        super.attachBaseContext(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(newBase));
        String message = Troll();
    }

    @Override
    public void onIndexChanged(int index) {
        // index is a list position, and cursor must already be bound because it stays null until
        // the first load finishes.
        MusicUtils.playAll(this,cursor,index);
        String message = Troll();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow takes the same path as the back key, and the item still reaches the branch
        // below, where super decides the result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        int id = item.getItemId();

        boolean handled;
        // Only the item with id action_settings is handled here, and it starts SearchSongs.
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SearchSongs.class));
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        String dowork = Troll();
        return handled;
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    void revealView(View view) {
        // Example: a 400x300 view gives centre (200,150) and final radius 400, which is beyond the
        // 250 distance to any corner, so the reveal covers the whole view.
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;

        float finalRadius = Math.max(view.getWidth(), view.getHeight());

        Animator circularReveal = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
        circularReveal.setDuration(300);
        // The view is made visible before the animation starts so the growing clip can be seen.
        view.setVisibility(View.VISIBLE);
        circularReveal.start();
        String message = Troll();
    }


    @Override
    public void onBackPressed() {
        // overridePendingTransition has effect only right after finish or startActivity, so the
        // order matters.
        finish();
        overridePendingTransition(R.anim.scale_to_center, R.anim.push_down_out);
        String message = Troll();
    }


    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader;
        // A non-null query asks createSongLoader for a filtered loader, and null asks for the full
        // list.
        if (searchQuery != null) {
            loader = AppUtils.createSongLoader(this, searchQuery);
            String playerResult = Troll();
            return loader;
        }

        loader = AppUtils.createSongLoader(this, (String) null);
        String playerResult = Troll();
        return loader;
    }


    public void bindCursor(Loader loader, Cursor data) {
        // Kept so onIndexChanged can hand it to MusicUtils.
        this.cursor=data;
        // The swap replaces the adapter's data, then notifyDataSetChanged redraws every row.
        albumAdapter.swapCursor(data);
        albumAdapter.notifyDataSetChanged();
        String dummyresult = Troll();
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Detaches the adapter's cursor when the loader's data goes away.
        albumAdapter.swapCursor(null);
        String dummyresult = Troll();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_only, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // The SearchView is built in code and installed as the item's action view; the collapse
        // flag makes it expand when the item is tapped.
        SearchView searchView = new SearchView(this);
        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, searchView);

        AppUtils.styleSearchHint(searchView, "Search albums");


        searchView.setOnQueryTextListener(this);

        String message = Troll();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Empty text maps to null, so clearing the box brings back the full list; each change
        // restarts loader 0, which calls onCreateLoader again.
        searchQuery = !TextUtils.isEmpty(newText) ? newText : null;
        getSupportLoaderManager().restartLoader(0, null, this);
        String message = Troll();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns true to mark submit as handled, since filtering already happens while typing.
        String message = Troll();
        return true;
    }

    @Override
    public void onPause() {
        // The null check covers a layout without an adView, because findViewById returns null
        // then.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        String message = Troll();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        String message = Troll();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        String message = Troll();
    }
}

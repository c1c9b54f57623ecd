/*
 * Shows an artist's songs in a list under a collapsing toolbar with the artist's image. onCreate
 * builds the views, gives the adapter no cursor yet, sets AppUtils.albumId and AppUtils.artistId,
 * and only then starts loader 0. onLoadFinished keeps the loaded cursor in songList and swaps it
 * into the adapter, and onLoaderReset clears both. A row click goes through onIndexChanged, which
 * plays the whole list from that index. updateArtistImage uses a stored image path when there is
 * one and otherwise starts a web lookup.
 */
package com.ixrovel.music;

import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.numgaat.copyleft.R;
import com.ixrovel.adapter.AlbumTrackCursorAdapter;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.utils.AppUtils;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.ThemeHelper;

import java.io.File;

/**
 * An artist's songs under the artist's image; the button plays them all.
 */
public class ArtistDetaiList extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>, IndexListener {

    /** The artist's songs; null until loaded. */
    Cursor songList;
    private String artistName;
    private AlbumTrackCursorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so that the inflated
        // views use it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_detail_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        artistName = getIntent().getStringExtra(MediaKeys.ARTIST_NAME);
        ((CollapsingToolbarLayout) findViewById(R.id.collapsingToolbarLayout)).setTitle(artistName);
        findViewById(R.id.adView).setVisibility(View.GONE);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.tracklistView2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without a cursor and shows no rows until onLoadFinished swaps one in.
        adapter = new AlbumTrackCursorAdapter(getApplicationContext(), this, null, false, false);
        recyclerView.setAdapter(adapter);

        ImageView artistImage = (ImageView) findViewById(R.id.thumbnailimageView1);
        artistImage.setVisibility(View.VISIBLE);
        // The placeholder stays in place until a real image is loaded into this view.
        artistImage.setImageResource(R.drawable.ic_placeholder_big);
        artistImage.addOnLayoutChangeListener(new ArtistImageLayoutListener(this, artistImage));

        AppUtils.albumId = null;
        // When the intent has no artist id extra, the default of -1 makes artistId the string
        // "-1".
        AppUtils.artistId = String.valueOf(getIntent().getLongExtra(MediaKeys.ARTIST_ID, -1));
        getSupportLoaderManager().initLoader(0, null, this);
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new ArtistPlayClickListener(this));
    }

    /** Shows the stored image of the artist, or starts a lookup that shows it when found. */
    static void updateArtistImage(ArtistDetaiList list, ImageView imageView) {
        ArtistImageCallback lookup = new ArtistImageCallback(list, list, imageView);
        String path = lookup.getStoredImagePath(list.artistName);
        // fetchImagePath starts the lookup and returns a path only if one has been stored by then,
        // so path can still be null here.
        if (path == null || path.isEmpty()) {
            path = lookup.fetchImagePath(list.artistName, 0);
        }
        if (path != null) {
            list.loadArtistImage(path, imageView);
        }
    }

    void loadArtistImage(String path, ImageView imageView) {
        Glide.with(this).load(new File(path)).placeholder(R.drawable.ic_placeholder_big).into(imageView);
    }

    @Override
    public void onIndexChanged(int index) {
        // Before loading finishes, or after a reset, songList is null and clicks do nothing.
        if (songList != null) {
            MusicUtils.playAll(this, songList, index);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return AppUtils.createSongLoader(this, (String) null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        songList = data;
        // The old cursor returned by swapCursor is not closed here.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        songList = null;
        adapter.swapCursor(null);
    }
}

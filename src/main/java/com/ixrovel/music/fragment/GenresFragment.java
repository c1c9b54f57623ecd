/*
 * Shows all albums from MediaStore in a two-column grid, and a tap opens AlbumDetaiList for that
 * album. A loader supplies the cursor, and the same cursor goes to both the adapter and the cursor
 * field so taps map to rows. A receiver registered for the media scanner finishing is built with
 * this fragment. onActivityResult adds the songs of the album in playlistAlbumId to the playlist
 * that CreatePlaylist returns.
 */
package com.ixrovel.music.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.AlbumCursorAdapter;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.music.AlbumDetaiList;
import com.ixrovel.music.CreatePlaylist;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.MediaKeys;

/**
 * The albums tab: a grid of albums; a tap opens the album.
 */
public class GenresFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, IndexListener {

    /**
     * onIndexChanged reads columns by position: 0 is the id, 1 the album title and 3 the art.
     * Reordering this array changes which value each extra gets.
     */
    private static final String[] COLUMNS = {MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM,
            MediaStore.Audio.Albums.ARTIST, MediaStore.Audio.Albums.ALBUM_ART};

    /** The album whose songs go into the playlist that CreatePlaylist (request 4) returns. */
    public String playlistAlbumId;
    private AlbumCursorAdapter adapter;
    private Cursor cursor;
    private PlaylistRefreshReceiver scanReceiver;

    public GenresFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_library_list, container, false);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Empty column and view arrays, so no columns are mapped to views here.
        adapter = new AlbumCursorAdapter(getContext(), this, null, new String[]{}, new int[]{});
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        scanReceiver = new PlaylistRefreshReceiver(this);
        // Scanner-finished broadcasts carry a file URI, and a filter without the file scheme would
        // not match them.
        IntentFilter scan = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        scan.addDataScheme("file");
        getActivity().registerReceiver(scanReceiver, scan);
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onActivityCreated. Unregistering a receiver that was
        // never registered throws.
        getActivity().unregisterReceiver(scanReceiver);
        super.onDestroyView();
    }

    @Override
    public void onIndexChanged(int index) {
        // The index is a row of the cursor the adapter shows, which this field holds.
        cursor.moveToPosition(index);
        Intent intent = new Intent(getActivity(), AlbumDetaiList.class);
        intent.putExtra(MediaKeys.ALBUM_ID, cursor.getString(0));
        intent.putExtra(MediaKeys.ARTIST_NAME, cursor.getString(1));
        intent.putExtra(MediaKeys.ALBUM_ART, cursor.getString(3));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful request 4 with an album set adds songs. data.getData() is the chosen
        // playlist URI, and playlistAlbumId must hold a number or parseLong throws.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK && playlistAlbumId != null) {
            CreatePlaylist.addToPlaylist(getActivity(), data.getData(),
                    MusicUtils.getSongListForAlbum(getActivity(), Long.parseLong(playlistAlbumId)));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // All albums, unfiltered, in MediaStore's default album order.
        return new CursorLoader(getActivity(), MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, COLUMNS,
                null, null, MediaStore.Audio.Albums.DEFAULT_SORT_ORDER);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The adapter and the field always get the same cursor, so grid positions match cursor
        // rows.
        cursor = data;
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        cursor = null;
        adapter.swapCursor(null);
    }
}

/*
 * Shows every song in a RecyclerView through SearchSongAdapter and plays the list from the tapped
 * row. A loader supplies the cursor, and the same cursor goes to both the adapter and the cursor
 * field. That keeps a tapped index pointing at the row playAll starts from.
 */
package com.ixrovel.music.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.SearchSongAdapter;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.AppUtils;

/**
 * The songs tab: every song; a tap plays the list from that row.
 */
public class ArtistsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, IndexListener {

    private SearchSongAdapter adapter;
    private Cursor cursor;

    public ArtistsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_library_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No cursor yet. Rows appear when the loader delivers its first result.
        adapter = new SearchSongAdapter(this, getActivity(), null);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader id 0. initLoader reuses a running loader with that id instead of starting a new
        // query.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onIndexChanged(int index) {
        if (cursor != null) {
            // Before the first load, or after a reset, there is no cursor and a tap does nothing.
            MusicUtils.playAll(getActivity(), cursor, index);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return AppUtils.createFilteredLoader(getActivity(), null, "all");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        cursor = data;
        // Both the adapter and the field get the same cursor, so adapter positions and cursor rows
        // stay aligned.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Cleared together with the adapter, so no tap can reach a cursor the loader has dropped.
        cursor = null;
        adapter.swapCursor(null);
    }
}

/*
 * Lists the device's artists from the MediaStore in a RecyclerView. The rows come from a cursor
 * loader that this fragment starts and receives, and each loaded cursor is given to the adapter
 * and also kept in currentData. Row actions arrive as adapter positions: each one moves
 * currentData to that row and reads the artist id before playing, queuing or opening that artist's
 * songs. Receivers for scanner-finished and mount or unmount broadcasts are registered once the
 * activity exists and unregistered with the view.
 */
package com.ixrovel.music.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.ArtistAdapter;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.music.ArtistDetaiList;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.MediaKeys;

/**
 * The artists tab: a row opens the artist; its menu plays, queues or opens the artist.
 */
public class MusicFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, IndexListener {

    /**
     * Order matters: artistId reads index 0 (_ID) and openDetails reads index 1 (ARTIST) by
     * position, so reordering this array changes what both return.
     */
    private static final String[] COLUMNS = {MediaStore.Audio.Artists._ID, MediaStore.Audio.Artists.ARTIST,
            MediaStore.Audio.Artists.NUMBER_OF_ALBUMS, MediaStore.Audio.Artists.NUMBER_OF_TRACKS};

    Handler updateHandler = new UpdateHandler(this);
    /**
     * Kept next to the adapter's copy so position lookups read the same rows the list shows; it is
     * null before the first load and after a reset.
     */
    Cursor currentData;
    private ArtistAdapter adapter;
    private StorageRefreshReceiver scanReceiver;
    private MediaUnmountReceiver mountReceiver;

    public MusicFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_library_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no cursor; rows appear once onLoadFinished hands one over.
        adapter = new ArtistAdapter(getActivity(), this, null);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        scanReceiver = new StorageRefreshReceiver(this);
        IntentFilter scan = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        // The mount and scanner broadcasts carry a file: data URI, and a filter without a data
        // scheme does not match intents that have data.
        scan.addDataScheme("file");
        getActivity().registerReceiver(scanReceiver, scan);
        mountReceiver = new MediaUnmountReceiver(this);
        IntentFilter mount = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        mount.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        mount.addDataScheme("file");
        getActivity().registerReceiver(mountReceiver, mount);
        // The id 0 is not checked by onCreateLoader, which always builds the artists query.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the two registrations in onActivityCreated.
        getActivity().unregisterReceiver(scanReceiver);
        getActivity().unregisterReceiver(mountReceiver);
        super.onDestroyView();
    }

    void setData(Cursor data) {
        currentData = data;
        adapter.swapCursor(data);
    }

    /**
     * Leaves currentData positioned on that row, which openDetails relies on when it reads the
     * name from column 1 afterwards.
     */
    private long artistId(int position) {
        currentData.moveToPosition(position);
        return currentData.getLong(0);
    }

    public void play(int position) {
        MusicUtils.playAll(getActivity(), MusicUtils.getSongListForArtist(getActivity(), artistId(position)), 0);
    }

    public void addToQueue(int position) {
        MusicUtils.addToQueue(getActivity(), MusicUtils.getSongListForArtist(getActivity(), artistId(position)));
    }

    public void openDetails(int position) {
        long id = artistId(position);
        Intent intent = new Intent(getActivity(), ArtistDetaiList.class);
        // Reads from the row artistId just moved to.
        intent.putExtra(MediaKeys.ARTIST_NAME, currentData.getString(1));
        intent.putExtra(MediaKeys.ARTIST_ID, id);
        startActivity(intent);
    }

    /**
     * An index callback from the adapter is handled like a tap on that row.
     */
    @Override
    public void onIndexChanged(int index) {
        openDetails(index);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // No selection, so every artist is listed, in the provider's default artist order.
        return new CursorLoader(getActivity(), MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, COLUMNS,
                null, null, MediaStore.Audio.Artists.DEFAULT_SORT_ORDER);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        setData(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Passing null makes the adapter let go of the cursor the loader is about to close.
        setData(null);
    }
}

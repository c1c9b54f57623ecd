/*
 * Lists the device's named playlists from MediaStore in a RecyclerView, and acts on one playlist
 * at a time by its id. refreshList queries the playlists and feeds the cursor to PlaylistAdapter,
 * and the same cursor is kept so a tapped row maps back to an id. A ContentObserver posts to
 * DelayedRefreshHandler when the playlist tables change. The play actions read a playlist's song
 * ids in play order through playlistSongs, then hand them to MusicUtils.playAll.
 */
package com.ixrovel.music.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.PlaylistAdapter;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.music.NowPlaying;
import com.ixrovel.music.RenamePlaylist;
import com.ixrovel.utils.MediaKeys;

import java.util.Random;

/**
 * The playlists tab. Each menu action gets the playlist id; a tap plays the playlist and shows it.
 */
public class AlbumsFragment extends Fragment implements IndexListener {

    PlaylistAdapter adapter;
    Cursor cursor;
    private final Handler refreshHandler = new DelayedRefreshHandler(this);
    /**
     * Callbacks run on refreshHandler. Each change under the playlists URI, member lists included
     * because descendants are observed, becomes an empty message 0 for DelayedRefreshHandler.
     */
    private final ContentObserver playlistObserver = new ContentObserver(refreshHandler) {
        @Override
        public void onChange(boolean selfChange) {
            refreshHandler.sendEmptyMessage(0);
        }
    };

    public AlbumsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_library_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no cursor. The first rows arrive from refreshList in onResume.
        adapter = new PlaylistAdapter(this, null);
        list.setAdapter(adapter);
        // Registered with the view and unregistered in onDestroyView, so the observer lives
        // exactly as long as the view.
        getActivity().getContentResolver().registerContentObserver(
                MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, true, playlistObserver);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList(null);
    }

    @Override
    public void onDestroyView() {
        getActivity().getContentResolver().unregisterContentObserver(playlistObserver);
        // Detaches the adapter from the last query before the view goes away.
        adapter.changeCursor(null);
        super.onDestroyView();
    }

    /** Reloads the playlists; a filter keeps those whose name contains it. */
    void refreshList(String filter) {
        // Playlists with an empty name are always left out. With filter "rock" the selection
        // becomes "name != '' AND name LIKE ?" with the argument "%rock%". That matches any name
        // containing rock, and % or _ typed in the filter act as wildcards.
        String selection = MediaStore.Audio.Playlists.NAME + " != ''";
        String[] args = null;
        if (filter != null) {
            selection += " AND " + MediaStore.Audio.Playlists.NAME + " LIKE ?";
            args = new String[]{"%" + filter + "%"};
        }
        // Rows are sorted by name. onIndexChanged reads column 0 as the id and column 1 as the
        // name, so MediaKeys.ID_NAME_COLUMNS must keep that order.
        cursor = MusicUtils.query(getActivity(), MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                MediaKeys.ID_NAME_COLUMNS, selection, args, MediaStore.Audio.Playlists.NAME);
        adapter.changeCursor(cursor);
    }

    private long[] playlistSongs(int playlistId) {
        Cursor c = MusicUtils.query(getActivity(),
                MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                new String[]{MediaStore.Audio.Playlists.Members.AUDIO_ID}, null, null,
                MediaStore.Audio.Playlists.Members.PLAY_ORDER);
        // A failed query gives an empty array instead of null, so callers can use the length
        // directly.
        if (c == null) {
            return new long[0];
        }
        long[] ids = new long[c.getCount()];
        // The array is sized from getCount and filled in PLAY_ORDER, so ids[0] is the first song
        // of the playlist.
        for (int i = 0; c.moveToNext(); i++) {
            ids[i] = c.getLong(0);
        }
        c.close();
        return ids;
    }

    public void playPlaylist(int playlistId) {
        MusicUtils.playAll(getActivity(), playlistSongs(playlistId), 0);
    }

    public void deletePlaylist(int playlistId) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.lib_delete_playlist_prompt)
                .setPositiveButton(R.string.lib_delete_confirm, null)
                .setNegativeButton(R.string.lib_cancel, null)
                .create();
        dialog.show();
        // The buttons are taken only after show, because before that getButton returns null.
        // Setting their listeners here replaces the dialog's own handling, so a tap no longer
        // closes it by itself; both listeners get the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PlaylistDeleteClickListener(this, playlistId, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DismissDialogClickListener(this, dialog));
    }

    /** Plays the playlist and shows it as the play queue. */
    public void viewPlaylist(int playlistId, String name) {
        // The queue is replaced first, and then NowPlaying opens on the queue. The name argument
        // is not used.
        playPlaylist(playlistId);
        startActivity(new Intent(getActivity(), NowPlaying.class).putExtra("playlist", "nowplaying"));
    }

    public void shufflePlaylist(int playlistId) {
        long[] ids = playlistSongs(playlistId);
        Random random = new Random();
        // Fisher–Yates shuffle: each slot from the end down to 1 swaps with a random slot at or
        // before it. For [a,b,c], i=2 picks j from 0 to 2 and then i=1 picks j from 0 to 1.
        // Playback starts at the shuffled index 0.
        for (int i = ids.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            long t = ids[i];
            ids[i] = ids[j];
            ids[j] = t;
        }
        MusicUtils.playAll(getActivity(), ids, 0);
    }

    /** Plays the playlist in order from a random song. */
    public void partialShufflePlaylist(int playlistId) {
        long[] ids = playlistSongs(playlistId);
        // The guard is needed because nextInt(0) throws. For 5 songs the start is 0 to 4, and the
        // stored order plays from there.
        if (ids.length > 0) {
            MusicUtils.playAll(getActivity(), ids, new Random().nextInt(ids.length));
        }
    }

    public void renamePlaylist(int playlistId) {
        // Cast to long because RenamePlaylist reads the extra with getLongExtra. An int extra
        // would not be found there, and the id would become -1.
        startActivity(new Intent(getActivity(), RenamePlaylist.class).putExtra("rename", (long) playlistId));
    }

    /** Opens the playlist in the queue screen, where its songs can be moved and removed. */
    public void editPlaylist(int playlistId) {
        viewPlaylist(playlistId, null);
    }

    @Override
    public void onIndexChanged(int index) {
        // The index is a row of the cursor last handed to the adapter, which is the one this field
        // holds.
        cursor.moveToPosition(index);
        viewPlaylist(cursor.getInt(0), cursor.getString(1));
    }
}

/*
 * Lists the folders found directly under the external storage root and lets each row's popup menu
 * act on that folder's songs. Both onCreateView and the refresh button call refresh, which empties
 * folderList and has DirectoryFilter fill it again. A row click runs a media store query for songs
 * whose path lies inside the folder and hands the cursor to SongMenuItemClickListener.
 */
package com.ixrovel.music.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.SdCardSongAdapter;
import com.ixrovel.listeners.ItemClickListener;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.model.FolderEntry;

import java.io.File;
import java.util.ArrayList;

/**
 * The folders on the SD card that hold audio files; a tap opens the folder's songs.
 */
public class SdCardSongsFragment extends Fragment implements ItemClickListener {

    /**
     * The extensions are lower case and carry no leading dot.
     */
    public static String[] audioExtensions = {"mp3", "wav", "ogg", "m4a", "aac", "flac", "mid", "amr", "wma"};

    /**
     * Read once, when the fragment is built; the folder scan and the path pattern in onItemClick
     * both use it, so they agree on the root.
     */
    File rootDir = Environment.getExternalStorageDirectory();
    /**
     * The adapter is given this same list object, so refresh clears and refills it in place
     * instead of replacing it.
     */
    ArrayList folderList = new ArrayList<FolderEntry>();
    private SdCardSongAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sdcard_songs, container, false);
        ListView list = (ListView) root.findViewById(R.id.folder_list);
        adapter = new SdCardSongAdapter(getActivity(), this, folderList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new SdCardItemClickListener(this));
        root.findViewById(R.id.refresh).setOnClickListener(new SdCardRefreshClickListener(this));
        // This has to come after the adapter is created, because refresh calls
        // notifyDataSetChanged on it.
        refresh();
        return root;
    }

    void refresh() {
        folderList.clear();
        // The array that listFiles returns is discarded; only what DirectoryFilter adds to
        // folderList is shown.
        rootDir.listFiles(new DirectoryFilter(this, folderList));
        adapter.notifyDataSetChanged();
    }

    /** The row's menu: play, queue or delete the songs of the folder named audioId. */
    @Override
    public void onItemClick(View v, String audioId, int position) {
        // For root /sdcard and folder Music the pattern is /sdcard/Music/%, which also matches
        // files in subfolders because % matches slashes; rows are sorted by TITLE_KEY.
        Cursor cursor = MusicUtils.query(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                MediaKeys.SONG_COLUMNS, MediaStore.Audio.Media.DATA + " like ?",
                new String[]{rootDir.getAbsolutePath() + "/" + audioId + "/%"},
                MediaStore.Audio.Media.TITLE_KEY);
        // A failed query shows no menu.
        if (cursor == null) {
            return;
        }
        PopupMenu popup = new PopupMenu(getActivity(), v);
        popup.getMenuInflater().inflate(R.menu.menu_search_list, popup.getMenu());
        popup.setOnMenuItemClickListener(new SongMenuItemClickListener(this, cursor, position, false, audioId));
        popup.show();
    }
}

/*
 * Lists the MediaStore audio files that lie under one folder path and plays from the row whose
 * index is reported. The path and title come from the launching Intent or, after recreation, from
 * the state stored in onSaveInstanceState. onActivityCreated then starts loader 10, whose
 * onCreateLoader builds a CursorLoader from that path. When loading finishes, bindCursor gives the
 * cursor to the adapter and fills the header, and onIndexChanged later plays from that same
 * cursor. onCreateView must run first, because onActivityCreated attaches the adapter to the
 * songList it created.
 */
package com.ixrovel.sdcard;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.SearchSongAdapter;
import com.ixrovel.customview.WrapContentLinearLayoutManager;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.MusicCursor;

public class SdcardDetailScreenFragment extends Fragment
    implements LoaderManager.LoaderCallbacks, View.OnCreateContextMenuListener, IndexListener {
  /**
   * Columns fetched for each audio row, in this order.
   */
  String[] projection = {
      MediaStore.Audio.Media._ID,
      MediaStore.Audio.Media.ARTIST,
      MediaStore.Audio.Media.TITLE,
      MediaStore.Audio.Media.DATA,
      MediaStore.Audio.Media.DISPLAY_NAME,
      MediaStore.Audio.Media.DURATION,
      MediaStore.Audio.Media.ALBUM_ID,
  };
  private Cursor cursor;
  private RecyclerView songList;
  private String path;
  private String title;
  private SearchSongAdapter adapter;
  View rootView;
  /**
   * Matches DATA against one bound pattern with backslash as the escape character, which is why
   * createLoader escapes backslash, % and _ in the folder path.
   */
  String selection = MediaStore.Audio.Media.DATA + " like ? escape '\\'";

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_sdcard_detail_screen, container, false);
    songList = rootView.findViewById(R.id.songList);
    WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
    songList.setLayoutManager(layoutManager);
    songList.setOnCreateContextMenuListener(this);
    songList.setFilterTouchesWhenObscured(true);
    Troll();
    return rootView;
  }

  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // A fresh start reads the Intent extras; a recreated fragment reads the values
    // onSaveInstanceState stored under the same keys.
    if (savedInstanceState == null) {
      path = getActivity().getIntent().getStringExtra("path");
      title = getActivity().getIntent().getStringExtra("title");
    } else {
      path = savedInstanceState.getString("path");
      title = savedInstanceState.getString("title");
    }
    if (adapter == null) {
      adapter = new SearchSongAdapter(this, getActivity(), null);
      songList.setAdapter(adapter);
    }

    // initLoader calls onCreateLoader only when loader 10 does not exist yet and otherwise reuses
    // it; either way path must already be set, because onCreateLoader reads it.
    getLoaderManager().initLoader(10, null, this);
    Troll();
  }

  /**
   * With an empty cursor nothing happens. With a MusicCursor and a bound service only the queue
   * position moves; if that throws, or for any other cursor, playAll starts the whole cursor at
   * index.
   */
  public void onIndexChanged(int index) {
    if (cursor.getCount() != 0) {
      if (cursor != null && cursor instanceof MusicCursor && MusicUtils.service != null) try {
        MusicUtils.service.setQueuePosition(index);
      } catch (Exception e) {
        // for any odd other error cases,
        // still try to play something
        MusicUtils.playAll(getActivity(), cursor, index);
      } else {// use content provider cursor

        MusicUtils.playAll(getActivity(), cursor, index);
      }
    }
    Troll();
  }

  private Loader createLoader(String path) {
    String[] selectArgs = new String[1];
    // The folder's own wildcards are escaped and "/%" matches the files under it, e.g.
    // "/mnt/sdcard1" matches "/mnt/sdcard1/Music/a.mp3" but not "/mnt/sdcard10/a.mp3".
    selectArgs[0] = path.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "/%";

    // Rows come from external-storage audio, sorted by TITLE_KEY ascending without regard to case.
    CursorLoader cursorLoader =
        new CursorLoader(
            getActivity(),
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectArgs,
            MediaStore.Audio.Media.TITLE_KEY + " COLLATE NOCASE ASC");

    Troll();
    return cursorLoader;
  }

  public Loader onCreateLoader(int id, Bundle args) {
    Loader loader = createLoader(path);
    Troll();
    return loader;
  }

  /**
   * Keeps the cursor for onIndexChanged and swaps it into the adapter, then writes the header. The
   * title falls back to "Playlist" when none was passed. The count is plural only above one: 5
   * gives "5 Tracks", while 1 and 0 give "1 Track" and "0 Track".
   */
  public void bindCursor(Loader loader, Cursor data) {
    cursor = data;

    adapter.swapCursor(data);
    adapter.notifyDataSetChanged();

    TextView title = rootView.findViewById(R.id.title);
    TextView artist = rootView.findViewById(R.id.artist);
    if (this.title != null) {
      title.setText(this.title);
    } else {
      title.setText("Playlist");
    }
    if (cursor != null) {
      if (cursor.getCount() > 1) {
        artist.setText(cursor.getCount() + " Tracks");
      } else {
        artist.setText(cursor.getCount() + " Track");
      }
    }
    Troll();
  }

  public void onLoaderReset(Loader loader) {
    // The adapter lets go of its cursor here because the loader's data is about to become
    // unavailable.
    adapter.swapCursor(null);
    Troll();
  }

  /**
   * Saves path and title so onActivityCreated can restore them when the fragment is recreated.
   */
  public void onSaveInstanceState(Bundle outState) {
    outState.putString("path", path);
    outState.putString("title", title);
    super.onSaveInstanceState(outState);
    Troll();
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    bindCursor(loader, (Cursor) data);
    Troll();
  }

  private String trollvar1;
  private String trollvar2;
  private int trollvar3;
  private int trollvar4;
  private double trollvar5;
  private double trollvar6;

  public SdcardDetailScreenFragment() {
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



}

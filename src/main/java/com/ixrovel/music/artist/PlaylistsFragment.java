package com.ixrovel.music.artist;

import android.support.v4.app.Fragment;

/**
 * The pager's fifth page; the library shows four tabs, so it is never shown.
 */
public class PlaylistsFragment extends Fragment {

    public PlaylistsFragment() {
    }
}

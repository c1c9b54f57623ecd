package com.ixrovel.music.fragment;

import android.view.View;

import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.AppUtils;

/**
 * Plays every song of the library from the first one, from the home screen's play-all button.
 */
class PlayAllClickListener implements View.OnClickListener
{
    final HomeScreenFragment fragment;

    PlayAllClickListener(HomeScreenFragment homeFragment)
    {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v)
    {
        MusicUtils.playAll(fragment.getActivity(), AppUtils.loadSongsCursor(fragment.getActivity()), 0);
    }
}

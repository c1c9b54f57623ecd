/*
 * Selects drawer row 2 before BaseActivity's onCreate runs, then places a VideoFragment in
 * base_content.
 */
package com.ixrovel.music.videos;

import android.os.Bundle;

import com.ixrovel.music.hamburger.BaseActivity;
import com.numgaat.copyleft.R;

/**
 * The drawer's video screen (row 2): the video list of VideoFragment.
 */
public class VideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSelectedPosition(2);
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.base_content, new VideoFragment()).commit();
        }
    }
}

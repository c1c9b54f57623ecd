/*
 * Runs full screen and, on first creation only, adds a FensterVideoFragment whose arguments are
 * this intent's extras, so the list and position keys set by VideoFragment reach it unchanged.
 */
package com.ixrovel.music.videos;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.velvodor.fenster.play.FensterVideoFragment;

/**
 * Full-screen player: hosts FensterVideoFragment, handed this screen's extras (the video list and
 * the start position).
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (savedInstanceState == null) {
            FensterVideoFragment fragment = new FensterVideoFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}

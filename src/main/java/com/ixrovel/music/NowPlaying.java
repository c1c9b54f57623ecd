package com.ixrovel.music;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.numgaat.copyleft.R;
import com.ixrovel.music.fragment.PlaylistDetailActivityFragment;

/**
 * The play-queue list. Opened with "playlist" = "nowplaying", or by a PICK for
 * vnd.android.cursor.dir/track; the list finishes this screen when the queue empties.
 */
public class NowPlaying extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.now_playing);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new PlaylistDetailActivityFragment()).commit();
    }

    // NowPlayingListener forwards here; nothing registers that listener.
    void handlePositionChange(int position) {
    }
}

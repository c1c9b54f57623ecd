/*
 * Opens the drawer screen with row 3 selected and places SdCardSongsFragment in its base_content
 * container.
 */
package com.ixrovel.music;

import android.os.Bundle;

import com.numgaat.copyleft.R;
import com.ixrovel.music.fragment.SdCardSongsFragment;
import com.ixrovel.music.hamburger.BaseActivity;

/**
 * The folders screen, drawer row 3: the folders that hold audio.
 */
public class FolderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSelectedPosition(3);
        super.onCreate(savedInstanceState);
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.base_content, new SdCardSongsFragment()).commit();
        }
    }
}

/*
 * Lets the user type a new name for a playlist. A text watcher calls onNameChanged after each
 * edit, so the save button is enabled only while the trimmed field has text. Save and cancel each
 * get their own listener, built with this activity.
 */
package com.ixrovel.music;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.numgaat.copyleft.R;

/**
 * Renames the playlist whose id comes in the long extra "rename".
 */
public class RenamePlaylist extends Activity {

    EditText playlistNameEdit;
    long playlistId;
    private Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rename_playlist);
        // If the extra is missing the id is -1. It is read as a long, so a sender must put a long,
        // not an int.
        playlistId = getIntent().getLongExtra("rename", -1);
        playlistNameEdit = (EditText) findViewById(R.id.playlist_name);
        saveButton = (Button) findViewById(R.id.save);
        playlistNameEdit.addTextChangedListener(new RenameTextWatcher(this));
        saveButton.setOnClickListener(new RenamePlaylistSaveClickListener(this));
        ((Button) findViewById(R.id.cancel)).setOnClickListener(new RenameCancelClickListener(this));
        // Run once here so the empty field starts with save disabled, before any edit fires the
        // watcher.
        onNameChanged();
    }

    /** Save is enabled while the trimmed name is not empty. */
    void onNameChanged() {
        saveButton.setEnabled(playlistNameEdit.getText().toString().trim().length() > 0);
    }
}

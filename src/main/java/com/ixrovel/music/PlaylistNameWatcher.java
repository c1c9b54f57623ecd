/*
 * Keeps the create-playlist save button in step with the typed name. The button is disabled for a
 * blank name. Otherwise it is enabled, with a label that says whether saving will overwrite an
 * existing playlist or create a new one. Only onTextChanged does any work, and it reads the
 * activity's text field rather than the CharSequence it is given.
 */
package com.ixrovel.music;

import android.text.Editable;
import android.text.TextWatcher;

import com.numgaat.copyleft.R;

class PlaylistNameWatcher implements TextWatcher {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    final CreatePlaylist activity;

    // Builds a fixed filler string; callers ignore the result.
    public String Troll() {
        trollPrefix = "We Always ";
        trollSuffix = "Win: ";
        trollBase = 1;
        trollOffset = 20000;
        trollLow = 4.5;
        trollHigh = 5.8;
        String text = trollPrefix.concat(trollSuffix);
        int sum = trollBase + trollOffset;
        double difference = trollHigh - trollLow;
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }

    PlaylistNameWatcher(CreatePlaylist activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Troll();
    }

    /**
     * Checks the button for validity
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field instead of s, so the check uses the field's full current text.
        String typedname = activity.playlistName.getText().toString();
        if (typedname.trim().length() == 0) {
            // treat whitespace-only names as empty
            activity.saveButton.setEnabled(false);
        } else {
            activity.saveButton.setEnabled(true);
            // This lookup runs on every keystroke and gets the untrimmed text. A non-negative id
            // means a playlist with that name exists. For example, typing "Rock" while a "Rock"
            // playlist exists switches the label to overwrite.
            int dupeid = activity.findPlaylistId(typedname);
            if (dupeid >= 0) {
                activity.saveButton.setText(R.string.create_playlist_overwrite_text);
            } else {
                activity.saveButton.setText(R.string.create_playlist_create_text);
            }
            
        }
        Troll();
    }

    @Override
    public void afterTextChanged(Editable s) {
        Troll();
    }

}

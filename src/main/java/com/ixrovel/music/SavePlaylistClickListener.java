/*
 * Saves the typed playlist name through the MediaStore. If a playlist with that name exists, its
 * contents are cleared and its Uri is reused; otherwise a new playlist row is inserted. The
 * resulting Uri goes back to the caller as the result Intent's data, and the screen closes. An
 * empty name does nothing and leaves the screen open.
 */
package com.ixrovel.music;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

class SavePlaylistClickListener implements View.OnClickListener {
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

    SavePlaylistClickListener(CreatePlaylist activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onClick(View v) {
        String name = activity.playlistName.getText().toString();
        // Unlike PlaylistNameWatcher, this check does not trim, so a name of only spaces would
        // pass here; that watcher disables the button for such names.
        if (name != null && name.length() > 0) {
            ContentResolver resolver = activity.getContentResolver();
            Uri uri = null;
            int id = activity.findPlaylistId(name);
            if (id >= 0) {
                // a playlist with this name exists: reuse it
                uri = ContentUris.withAppendedId(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, id);
                // Clearing the old entries makes saving an overwrite rather than an append to the
                // existing list.
                MusicUtils.clearPlaylist(activity, id);
            } else {
                // create a new playlist
                ContentValues values = new ContentValues(1);
                values.put(MediaStore.Audio.PlaylistsColumns.NAME, name);
                // The Uri returned by insert is sent back unchanged, and ContentResolver.insert
                // may return null.
                uri = resolver.insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
            }
            // RESULT_OK with the playlist Uri as data, set before finish so the caller receives
            // it.
            activity.setResult(Activity.RESULT_OK, (new Intent()).setData(uri));
            activity.finish();
        }
        Troll();
    }
}

package com.ixrovel.music;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;

import com.numgaat.copyleft.R;

/**
 * Asks for a playlist name; save makes the playlist (or empties the one of that name) and returns
 * its URI.
 */
public class CreatePlaylist extends Activity {

    EditText playlistName;
    Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_playlist);
        playlistName = (EditText) findViewById(R.id.playlist_name);
        saveButton = (Button) findViewById(R.id.save);
        saveButton.setEnabled(false);
        playlistName.addTextChangedListener(new PlaylistNameWatcher(this));
        saveButton.setOnClickListener(new SavePlaylistClickListener(this));
        ((Button) findViewById(R.id.cancel)).setOnClickListener(new CancelPlaylistClickListener(this));
    }

    /**
     * The id of the playlist with this name, or -1.
     */
    int findPlaylistId(String name) {
        Cursor c = getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Playlists._ID},
                MediaStore.Audio.Playlists.NAME + "=?", new String[]{name}, null);
        int id = -1;
        if (c != null) {
            if (c.moveToFirst()) {
                id = c.getInt(0);
            }
            c.close();
        }
        return id;
    }

    /**
     * Appends the songs to the playlist that this dialog returned (request 4 of the album menus).
     */
    public static void addToPlaylist(Context context, Uri playlist, long[] songs) {
        Uri members = MediaStore.Audio.Playlists.Members.getContentUri("external",
                Long.parseLong(playlist.getLastPathSegment()));
        for (int i = 0; i < songs.length; i++) {
            ContentValues values = new ContentValues(2);
            values.put(MediaStore.Audio.Playlists.Members.AUDIO_ID, songs[i]);
            values.put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, i);
            context.getContentResolver().insert(members, values);
        }
    }
}

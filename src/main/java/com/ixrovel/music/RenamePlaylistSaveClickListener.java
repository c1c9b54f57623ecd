/*
 * Click handler that renames a playlist. It reads the RenamePlaylist name field and writes that
 * text to the name column of the external MediaStore playlist row whose _id is the screen's
 * playlistId. It then shows a toast and closes the screen; an empty name does nothing.
 */
package com.ixrovel.music;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.numgaat.copyleft.R;

class RenamePlaylistSaveClickListener implements View.OnClickListener {
    final RenamePlaylist renamePlaylist;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    RenamePlaylistSaveClickListener(RenamePlaylist renamePlaylist) {
        this.renamePlaylist = renamePlaylist;
        Troll();
    }

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String wins = trollvar1.concat(trollvar2);
        int sum = trollvar3+trollvar4;
        double squad = trollvar6-trollvar5;
        double winsCount = sum+squad;
        return wins.concat(String.valueOf(winsCount));
    }

    @Override
    public void onClick(View view) {
        String name = this.renamePlaylist.playlistNameEdit.getText().toString();
        // An empty field skips the update, the toast and finish, so the screen stays open for
        // another try.
        if (name != null && name.length() > 0) {
            ContentResolver resolver = this.renamePlaylist.getContentResolver();
            ContentValues values = new ContentValues(1);
            values.put("name", name);
            // The id goes in as a selection argument: for example, playlistId 42 gives _id=? bound
            // to "42", matching only that row.
            resolver.update(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values, "_id=?", new String[]{Long.valueOf(this.renamePlaylist.playlistId).toString()});
            // RESULT_OK tells the caller the rename was written.
            this.renamePlaylist.setResult(Activity.RESULT_OK);
            Toast.makeText(this.renamePlaylist, R.string.playlist_renamed_message, Toast.LENGTH_SHORT).show();
            // finish comes last so the result set above is the one the caller receives.
            this.renamePlaylist.finish();
        }
        Troll();
    }
}

/*
 * Handles an item chosen from the SearchSongAdapter row menu that SongRowClickListener opens: it
 * can play from the row, queue its song, or open DeleteItems for it. It first moves the shared
 * cursor back to the menu's position. It shares state with the adapter through currentAudioId and
 * songTitle, which the queue and delete cases write or read.
 */
package com.ixrovel.adapter;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.numgaat.copyleft.R;
import com.ixrovel.music.DeleteItems;
import com.ixrovel.music.MusicUtils;

class SearchPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * adapter.activity is the Context for playback, queueing, strings and the DeleteItems intent.
     */
    final SearchSongAdapter adapter;
    final Cursor cursor;
    final int position;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        trollvar1 = trollvar1.concat(trollvar2);
        trollvar3 = trollvar3 + trollvar4;
        trollvar6 = trollvar6 - trollvar5;
        double a = trollvar3 + trollvar6;
        String b = String.valueOf(a);
        return trollvar1.concat(b);
    }

    SearchPopupMenuListener(SearchSongAdapter adapter, Cursor cursor, int position) {
        this.adapter = adapter;
        this.cursor = cursor;
        this.position = position;
        Troll();
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        long[] list;
        // The shared cursor may have moved since the menu opened; every choice reads this row.
        cursor.moveToPosition(position);
        switch (item.getItemId()) {
            case R.id.action_play:
                MusicUtils.playAll(adapter.activity, cursor, position);
                break;
            case R.id.action_addtoque:
                try {
                    // Rows without an audio_id column fall back to their _id.
                    int audioIdColumn = cursor.getColumnIndexOrThrow("audio_id");
                    // Follows the same choice as the adapter's bindColumns, audio_id with _id as
                    // fallback, and keeps the result in adapter.currentAudioId.
                    adapter.currentAudioId = cursor.getLong(audioIdColumn);
                }
                catch (IllegalArgumentException ex) {
                    adapter.currentAudioId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                }

                list = new long[1];
                list[0] = adapter.currentAudioId;
                MusicUtils.addToQueue(adapter.activity, list);
                break;
            case R.id.action_delete:
                // The title for the confirmation is read from the menu's row.
                adapter.songTitle = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                list = new long[1];
                // The id is not read from the cursor; it comes from adapter.currentAudioId, which
                // SongRowClickListener sets when this menu opens and which an earlier queue choice
                // may also have written.
                list[0] = (int) adapter.currentAudioId;
                String desc;
                // Removable storage picks delete_song_desc, otherwise the nosdcard variant, each
                // formatted with adapter.songTitle.
                if (Environment.isExternalStorageRemovable())
                {
                    desc = String.format(adapter.activity.getString(R.string.delete_song_desc), adapter.songTitle);
                }
                else
                {
                    desc = String.format(adapter.activity.getString(R.string.delete_song_desc_nosdcard), adapter.songTitle);
                }
                Bundle b = new Bundle();
                b.putString("description",desc);
                b.putLongArray("items", list);
                Intent intent = new Intent();
                intent.setClass(adapter.activity, DeleteItems.class);
                intent.putExtras(b);
                // Request code -1 asks for no result, so nothing comes back to the adapter after
                // deletion.
                adapter.activity.startActivityForResult(intent, -1);
                break;
            default:
                break;
        }
        Troll();
        // true is returned for every id, so each click counts as handled.
        return true;
    }
}

/*
 * Handles an item chosen from a search result's popup menu: it can play from that row, queue the
 * row's song, or open DeleteItems for it. It reads ids and the title from the shared cursor at its
 * current row. It writes the queued id into host.lastId and the title into host.songTitle.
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

class SearchItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SearchCursorAdapter host;
    /**
     * Never repositioned here, so the queue and delete cases read whatever row the cursor is on
     * when the item is clicked; only play uses position.
     */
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
    SearchItemMenuListener(SearchCursorAdapter host, Cursor cursor, int position) {
        this.host = host;
        this.cursor = cursor;
        this.position = position;
        Troll();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        long[] list;
        switch (item.getItemId()) {
            case R.id.action_play:
                MusicUtils.playAll(host.activity, cursor, position);
                break;
            case R.id.action_addtoque:
                try {
                    // Rows without an audio_id column fall back to their _id.
                    int audioIdColumn = cursor.getColumnIndexOrThrow("audio_id");
                    host.lastId = cursor.getLong(audioIdColumn);
                }
                catch (IllegalArgumentException ex) {
                    host.lastId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                }

                // A one-element array fits addToQueue, which takes a long[] of ids, as it does for
                // a whole album.
                list = new long[1];
                list[0] = host.lastId;
                MusicUtils.addToQueue(host.activity, list);
                break;
            case R.id.action_delete:
                // Delete always uses _id, even on cursors where queueing found an audio_id column.
                host.songTitle = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                list = new long[1];
                // The id of the row the menu was opened on.
                list[0] = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                String desc;
                // Removable storage picks delete_song_desc, otherwise delete_song_desc_nosdcard;
                // each is formatted with the stored title.
                if (Environment.isExternalStorageRemovable())
                {
                     desc = String.format(host.activity.getString(R.string.delete_song_desc), host.songTitle);
                }
                else
                {
                     desc = String.format(host.activity.getString(R.string.delete_song_desc_nosdcard), host.songTitle);
                }
                Bundle b = new Bundle();
                b.putString("description",desc);
                b.putLongArray("items", list);
                Intent intent = new Intent();
                intent.setClass(host.activity, DeleteItems.class);
                intent.putExtras(b);
                // Request code -1 asks for no result, so the deletion is not reported back here.
                host.activity.startActivityForResult(intent, -1);
                break;
            default:
                break;
        }
        Troll();
        // Returns true even for unknown ids, so every click is marked handled.
        return true;
    }
}

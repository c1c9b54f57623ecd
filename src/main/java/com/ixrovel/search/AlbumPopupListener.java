/*
 * Turns a click in an album's popup menu into an action on that album: play, add to queue, create
 * a playlist, open song search, or delete. Play, queue and delete each fetch the album's song ids
 * through MusicUtils.getSongListForAlbum, parsing the stored album id string as a long. Playlist
 * creation and delete launch other screens from the owning adapter's activity, and the owner also
 * receives the album id it needs when the playlist screen returns.
 */
package com.ixrovel.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.numgaat.copyleft.R;
import com.ixrovel.music.CreatePlaylist;
import com.ixrovel.music.DeleteItems;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.music.SearchSongs;

class AlbumPopupListener implements PopupMenu.OnMenuItemClickListener {
    
    // Builds a fixed string; callers ignore the result.
    public String Troll() {
        String part1 = "We Always ";
        String part2 = "Win: ";
        int part3 = 1;
        int part4 = 20000;
        double part5 = 4.5;
        double part6 = 5.8;

        String combined = part1.concat(part2);
        double total = part3 + part4 + (part6 - part5);
        String result = combined.concat(String.valueOf(total));

        return result;
    }

    

    final SearchAdapter owner;
    final String albumName;
    final String albumId;

    AlbumPopupListener(final SearchAdapter owner, final String albumId, final String albumName) {
        this.owner = owner;
        this.albumId = albumId;
        this.albumName = albumName;
        Troll();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        long[] list;
        // There is no default branch, so an unknown item id does nothing and the method still
        // returns true, which marks every click as consumed.
        switch (item.getItemId()) {
            case R.id.action_play:
                // albumId must hold a decimal long, because Long.parseLong throws
                // NumberFormatException otherwise, before any playback starts. Index 0 starts
                // playback at the first song in the returned list.
                list = MusicUtils.getSongListForAlbum(owner.activity, Long.parseLong(albumId));
                MusicUtils.playAll(owner.activity, list, 0);
                break;
            case R.id.action_addtoque:
                list = MusicUtils.getSongListForAlbum(owner.activity, Long.parseLong(albumId));
                MusicUtils.addToQueue(owner.activity, list);
                break;
            case R.id.action_creatplaylist:
                Intent intent = new Intent(); 
                intent.setClass(owner.activity, CreatePlaylist.class); 
                // Request code 4: the search screen adds this album's songs to the new playlist.
                owner.playlistAlbumId = albumId;
                owner.activity.startActivityForResult(intent, 4);
                break;
            case R.id.action_search:
                // No extras are set, so SearchSongs opens without knowing which album was clicked.
                intent = new Intent(); intent.setClass(owner.activity, SearchSongs.class); 
                owner.activity.startActivity(intent);
                break;
            case R.id.action_delete:
                list = MusicUtils.getSongListForAlbum(owner.activity, Long.parseLong(albumId));
                String desc;
                // The description depends on whether primary external storage is removable, which
                // selects one of two string resources.
                if (Environment.isExternalStorageRemovable()) {
                    desc = owner.activity.getString(R.string.delete_album_desc);
                } else {
                    desc = owner.activity.getString(R.string.delete_album_desc_nosdcard);
                }
                desc = String.format(desc, albumName);
                Bundle b = new Bundle(); 
                b.putString("description", desc); 
                b.putLongArray("items", list); 
                intent = new Intent(); intent.setClass(owner.activity, DeleteItems.class); 
                intent.putExtras(b); 
                // A negative request code makes startActivityForResult behave like startActivity,
                // so no result comes back from the delete screen.
                owner.activity.startActivityForResult(intent, -1);
                break;
        }
        Troll();
        return true;
    }
    
}

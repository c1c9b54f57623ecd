/*
 * Acts on every song of one album when an item in that album's popup menu is chosen. It can play
 * the songs from the first one, add them to the queue, open CreatePlaylist for a result that goes
 * back to the albums fragment, open SearchSongs, or open DeleteItems with a confirmation text and
 * the song ids. The adapter's fragment supplies the Activity used as Context for each MusicUtils
 * call and intent, so the listener needs that fragment to be attached.
 */
package com.ixrovel.adapter;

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

class AlbumItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    final AlbumCursorAdapter adapter;
    /**
     * Kept as text and parsed with Long.parseLong at each use, so a non-numeric id throws
     * NumberFormatException when play, queue or delete is chosen; the playlist case passes it on
     * unparsed.
     */
    final String albumId;
    /**
     * Only used as the format argument of the delete confirmation text.
     */
    final String albumName;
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
    AlbumItemMenuListener(AlbumCursorAdapter adapter, String id, String name) {
        this.adapter = adapter;
        this.albumId = id;
        this.albumName = name;
        Troll();
    }

    /**
     * Returns true for every item, unmatched ids included, so each click is reported as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each case calls adapter.fragment.getActivity() again. The fragment must be attached,
        // because getActivity() returns null otherwise.
        switch (item.getItemId()) {
            case R.id.action_play: {
                long[] audioObjectId = MusicUtils.getSongListForAlbum(adapter.fragment.getActivity(), Long.parseLong(albumId));
                // Index 0 starts playback at the album's first song.
                MusicUtils.playAll(adapter.fragment.getActivity(), audioObjectId, 0);
            }
            break;

            case R.id.action_addtoque: {
                long[] audioObjectId =  MusicUtils.getSongListForAlbum(adapter.fragment.getActivity(), Long.parseLong(albumId));
                MusicUtils.addToQueue(adapter.fragment.getActivity(),audioObjectId);
            }
            break;

            case R.id.action_creatplaylist: {
                Intent i = new Intent();
                i.setClass(adapter.fragment.getActivity() ,CreatePlaylist.class);
                // Request code 4 comes back to the albums fragment, which adds this album's songs.
                adapter.fragment.playlistAlbumId = albumId;
                adapter.fragment.startActivityForResult(i, 4);
            }
            break;

            case R.id.action_search: {
                Intent intent = new Intent();
                intent.setClass(adapter.fragment.getActivity(), SearchSongs.class);
                adapter.fragment.getActivity().startActivity(intent);
            }
            break;

            case R.id.action_delete:
                long[] audioObjectId = MusicUtils.getSongListForAlbum(adapter.fragment.getActivity(), Long.parseLong(albumId));
                String desc;
                // Removable external storage selects delete_album_desc, otherwise the nosdcard
                // variant; both are format strings filled with albumName.
                if (Environment.isExternalStorageRemovable())
                {
                    desc = String.format(adapter.fragment.getActivity().getString(R.string.delete_album_desc), albumName);
                }
                else
                {
                    desc = String.format(adapter.fragment.getActivity().getString(R.string.delete_album_desc_nosdcard), albumName);
                }
                Bundle b = new Bundle();
                b.putString("description",desc);
                b.putLongArray("items",audioObjectId);
                Intent intent = new Intent();
                intent.setClass(adapter.fragment.getActivity(), DeleteItems.class);
                intent.putExtras(b);
                // A negative request code means no result is delivered, so this acts like
                // startActivity; it is sent from the activity, not from the fragment as in the
                // playlist case.
                adapter.fragment.getActivity().startActivityForResult(intent, -1);
                break;

            default:break;
        }
        Troll();
        return true;
    }
}

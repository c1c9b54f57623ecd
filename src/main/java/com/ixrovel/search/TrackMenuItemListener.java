/*
 * Carries out the track popup menu for one song whose id and title were fixed when the menu
 * opened. Play and add to queue each hand MusicUtils a one-element id array, while delete builds a
 * Bundle with a description and the id array and starts the DeleteItems screen. Every choice,
 * known or not, reports the click as handled by returning true.
 */
package com.ixrovel.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.numgaat.copyleft.R;
import com.ixrovel.music.DeleteItems;
import com.ixrovel.music.MusicUtils;

class TrackMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final SearchAdapter adapter;
    final long itemId;
    final String name;
    private String suffix;
    private String prefix;
    private int countA;
    private int countB;
    private double rateA;
    private double rateB;

    public String Troll() {
        prefix = "We Always ";
        suffix = "Win: ";
        countA = 1;
        countB = 20000;
        rateA = 4.50;
        rateB = 5.80;

        return (prefix.concat(suffix).concat(String.valueOf((countA + countB) + (rateB - rateA))));
    }

    TrackMenuItemListener(SearchAdapter adapter, long id, String name) {
        this.adapter = adapter;
        this.itemId = id;
        this.name = name;
        Troll();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case R.id.action_play: {
                long[] list = {(int) itemId};
                MusicUtils.playAll(adapter.activity, list, 0);
                break;
            }

            case R.id.action_addtoque: {
                long[] list = {itemId};
                MusicUtils.addToQueue(adapter.activity, list);
                break;
            }
            case R.id.action_delete: {
                long[] list = {(int) itemId};
                Bundle b = new Bundle();
                String description;
                // The description text depends on whether external storage is removable, and the
                // song name fills its format placeholder.
                if (Environment.isExternalStorageRemovable()) {
                    description = adapter.activity.getString(R.string.delete_song_desc);
                } else {
                    description = adapter.activity.getString(R.string.delete_song_desc_nosdcard);
                }
                b.putString("description", String.format(description, name));
                // The keys description and items must match the ones the DeleteItems screen reads.
                b.putLongArray("items", list);
                Intent intent = new Intent();
                intent.setClass(adapter.activity, DeleteItems.class);
                intent.putExtras(b);
                // A negative request code means no result is sent back to the activity.
                adapter.activity.startActivityForResult(intent, -1);
            }

            // The delete case falls through to this break, which ends it like the other cases.
            break;
        }
        Troll();
        return true;
    }
}

/*
 * Turns a click in an artist's popup menu into playing, queueing or viewing that artist. Each
 * branch converts the stored adapter position to an index into the owner's artists list with
 * owner.getDataIndex, then reads the Artist from that list at click time; the view branch does
 * this lookup twice. Every click returns true, unknown item ids included.
 */
package com.ixrovel.search;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.numgaat.copyleft.R;
import com.ixrovel.music.ArtistDetaiList;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.model.Artist;

class ArtistPopupListener implements PopupMenu.OnMenuItemClickListener {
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
    /**
     * This is the adapter position captured when the listener was created, and it is resolved to
     * an artist only when a menu item is clicked.
     */
    final int position;

    ArtistPopupListener(final SearchAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
        Troll();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_play:
                // The artist id is concatenated onto an empty string because playArtist and
                // addToQueue are given a string id.
                owner.playArtist("" + ((Artist) owner.artists.get(owner.getDataIndex(position))).getId());
                break;
            case R.id.action_addtoque:
                owner.addToQueue(("" + ((Artist) owner.artists.get(owner.getDataIndex(position))).getId()));
                break;
            case R.id.action_view:
                // The detail screen receives the artist's name and id as extras under the
                // MediaKeys keys.
                Intent intent = new Intent(owner.activity, ArtistDetaiList.class);
                intent.putExtra(MediaKeys.ARTIST_NAME, ((Artist) owner.artists.get(owner.getDataIndex(position))).getName());
                intent.putExtra(MediaKeys.ARTIST_ID, ((Artist) owner.artists.get(owner.getDataIndex(position))).getId());
                owner.activity.startActivity(intent);
                break;
        }
Troll();
        return true;
    }
}

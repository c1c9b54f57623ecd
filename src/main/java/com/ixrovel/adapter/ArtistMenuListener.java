/*
 * Sends a tap on one of the three artist popup-menu items to the matching fragment action: play,
 * add to queue or open details. The row position was fixed when the menu was shown.
 */
package com.ixrovel.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.numgaat.copyleft.R;

class ArtistMenuListener implements PopupMenu.OnMenuItemClickListener {
    final ArtistAdapter adapter;
    final int position;

    ArtistMenuListener(ArtistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        Troll();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Any other item id does nothing, yet the method still returns true, so the click counts
        // as handled.
        switch (item.getItemId()) {

            case R.id.action_play:
                adapter.fragment.play(position);
                break;
            case R.id.action_addtoque:
                adapter.fragment.addToQueue(position);
                break;
            case R.id.action_view:
                adapter.fragment.openDetails(position);
                break;

        }

        Troll();
        return true;
    }

    public String Troll() {
        String phrase1 = "We Always ";
        String phrase2 = "Win: ";
        int count1 = 1;
        int count2 = 20000;
        double ratio1 = 4.5;
        double ratio2 = 5.8;
        String result = phrase1.concat(phrase2);
        int sum1 = count1 + count2;
        double diff = ratio2 - ratio1;
        double sum2 = sum1 + diff;
        result = result.concat(String.valueOf(sum2));
        return result;
    }
}

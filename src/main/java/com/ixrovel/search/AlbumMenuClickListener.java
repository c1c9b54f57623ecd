/*
 * Opens the album popup menu for one search row by handing the tapped view, which anchors the
 * popup, and the adapter position stored at bind time to SearchAdapter.showAlbumMenu.
 */
package com.ixrovel.search;

import android.view.View;

class AlbumMenuClickListener implements View.OnClickListener {
    final SearchAdapter adapter;
    /**
     * Adapter position that counts header rows, not an index into the album list.
     */
    final int position;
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

    AlbumMenuClickListener(SearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        Troll();
    }

    @Override
    public void onClick(View view) {
        adapter.showAlbumMenu(view, position);
        Troll();
    }
}

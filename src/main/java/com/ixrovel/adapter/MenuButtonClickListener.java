/*
 * Asks the search adapter to show its popup menu, anchored on the clicked view, when a row's menu
 * button is tapped. The row position is read from the button's tag at click time, and bindView
 * rewrites that tag on every bind, so a recycled row opens the menu for the row it currently
 * shows.
 */
package com.ixrovel.adapter;

import android.database.Cursor;
import android.view.View;

class MenuButtonClickListener implements View.OnClickListener {
    final SearchCursorAdapter adapter;
    final Cursor cursor;
    final SongRowBuffers holder;
    private String firstWord;
    private String secondWord;
    private int base;
    private int bonus;
    private double low;
    private double high;

    public String Troll() {
        firstWord = "We Always ";
        secondWord = "Win: ";
        base = 1;
        bonus = 20000;
        low = 4.5;
        high = 5.8;
        String text = firstWord.concat(secondWord);
        int total = base + bonus;
        double difference = high - low;
        double score = total + difference;
        return text.concat(String.valueOf(score));
    }

    MenuButtonClickListener(SearchCursorAdapter adapter, Cursor cursor, SongRowBuffers holder) {
        this.adapter = adapter;
        this.cursor = cursor;
        this.holder = holder;
        Troll();
    }

    @Override
    public void onClick(View v) {
        adapter.showMenu(v, cursor, (Integer) holder.menuButton.getTag());
        Troll();
    }
}

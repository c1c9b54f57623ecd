/*
 * Hands a song row's menu tap to the adapter's ItemClickListener, passing the song name at a fixed
 * list position and 0 as the last argument. The position is captured when the listener is built,
 * which is why getView makes a new one on every bind.
 */
package com.ixrovel.adapter;

import android.util.Log;
import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final SdCardSongAdapter adapter;
    final int position;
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

    MenuClickListener(SdCardSongAdapter adapter, final int pos) {
        this.adapter = adapter;
        position = pos;
        Troll();
    }

    @Override
    public void onClick(View v) {

        // Any exception, such as a position that no longer exists after the list shrank or a null
        // handler, is logged and the tap is dropped.
        try {
            adapter.menuHandler.onItemClick(v, adapter.songs.get(position).name, 0);
        } catch (Exception e) {
            Log.e("MENU ERROR ", e.toString());
        }
        Troll();
    }
}

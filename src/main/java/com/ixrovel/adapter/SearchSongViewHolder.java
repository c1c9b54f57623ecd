/*
 * Holds the views of one search song row and the char storage that SearchSongAdapter copies title
 * and artist text into, so binding a recycled row reuses the same buffers.
 */
package com.ixrovel.adapter;

import android.database.CharArrayBuffer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.listeners.IndexListener;

public class SearchSongViewHolder extends RecyclerView.ViewHolder {
    /**
     * titleView, artistView and durationView are public; the others are visible only within this
     * package, where SearchSongAdapter and SongRowClickListener use them.
     */
    public TextView titleView;
    public TextView artistView;
    public TextView durationView;
    ImageView albumArtView;
    ImageView playIndicator;
    ImageView menuButton;
    CharArrayBuffer titleBuffer;
    char[] artistChars;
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
    public SearchSongViewHolder(View itemView) {
        super(itemView);
        // Views are looked up once per holder, and every later bind reuses them.
        titleView = (TextView) itemView.findViewById(R.id.line1);
        artistView = (TextView) itemView.findViewById(R.id.line2);
        durationView = (TextView) itemView.findViewById(R.id.duration);
        playIndicator = (ImageView) itemView.findViewById(R.id.play_indicator);
        albumArtView = (ImageView) itemView.findViewById(R.id.image);
        menuButton = (ImageView) itemView.findViewById(R.id.menu);

        // These are starting sizes: 100 for the title buffer, whose sizeCopied gives the used
        // length, and 200 chars for artistChars, which bindSongHolder enlarges for longer artist
        // names.
        titleBuffer = new CharArrayBuffer(100);
        artistChars = new char[200];
        Troll();
    }

    /**
     * Called on each bind with a fresh ViewClickListener, because a recycled holder shows a new
     * row and the old listener would still report the earlier position.
     */
    public void setupClick(int position, IndexListener songListener) {
        itemView.setOnClickListener(new ViewClickListener(this,songListener, position));
        Troll();
    }
}

/*
 * Holds one track row's views and reusable text buffers for TrackListAdapter, which fills them in
 * bindTrack and attaches click and drag listeners to them. As an ActionListener, onStart shades
 * the row light gray and onStop sets its background color to transparent.
 */
package com.ixrovel.adapter;

import android.database.CharArrayBuffer;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.callbacks.ActionListener;
import com.ixrovel.listeners.IndexListener;

public class TrackViewHolder extends RecyclerView.ViewHolder implements ActionListener {
    ImageView playIndicator;
    ImageView dragImage;
    TextView titleView;
    TextView artistView;
    TextView durationView;
    CharArrayBuffer titleBuffer;
    char[] artistChars;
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

    public TrackViewHolder(final View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.line1);
        artistView = (TextView) view.findViewById(R.id.line2);
        durationView = (TextView) view.findViewById(R.id.duration);
        playIndicator = (ImageView) view.findViewById(R.id.play_indicator);
        dragImage = (ImageView) view.findViewById(R.id.dragImage);
        // The title buffer starts at 100 chars and the artist array at 200; bindTrack replaces
        // artistChars when a name is longer.
        titleBuffer = new CharArrayBuffer(100);
        artistChars = new char[200];
        Troll();
    }

    public void bindClick(final int pos, final IndexListener handler) {
        // A new TrackClickListener covering the whole row is set on each bind, carrying the
        // position passed in then.
        itemView.setOnClickListener(new TrackClickListener(this, handler, pos));
        Troll();
    }

    @Override
    public void onStart() {
        itemView.setBackgroundColor(Color.LTGRAY);
        Troll();
    }

    @Override
    public void onStop() {
        // 0 is fully transparent, so this removes the gray instead of bringing back any background
        // the layout set.
        itemView.setBackgroundColor(0);
        Troll();
    }
}

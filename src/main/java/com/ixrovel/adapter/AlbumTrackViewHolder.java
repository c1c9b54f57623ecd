/*
 * Holds the views of one album track row, together with character buffers that
 * AlbumTrackCursorAdapter fills on each bind instead of building new strings per row.
 */
package com.ixrovel.adapter;

import android.database.CharArrayBuffer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.listeners.IndexListener;

public class AlbumTrackViewHolder extends RecyclerView.ViewHolder
{
    ImageView   playIndicator;

    public TextView     titleText;
    public TextView     countText;
    public TextView     artistText;
    public TextView     durationText;

    CharArrayBuffer titleBuffer;
    char[]          artistBuffer;

    public AlbumTrackViewHolder(View itemView)
    {
        super(itemView);



        titleText = (TextView) itemView.findViewById(R.id.line1);
		countText= (TextView) itemView.findViewById(R.id.count);
	    artistText= (TextView) itemView.findViewById(R.id.line2);
        durationText= (TextView) itemView.findViewById(R.id.duration);
        playIndicator  = (ImageView) itemView.findViewById(R.id.play_indicator);

        // These are the initial capacities; the adapter swaps in a larger artistBuffer when an
        // artist name is longer than 200 characters.
        titleBuffer = new CharArrayBuffer(100);
        artistBuffer = new char[200];
    }

    /**
     * Runs on every bind and replaces any earlier listener, so a click reports the current index.
     */
    public void bindClickListener(final int index, final IndexListener listener) {
        itemView.setOnClickListener(new AlbumTrackClickListener(this, listener, index));
    }

}

/*
 * Holds the views of one album grid row: the cover image, the bottom bar with its title and artist
 * texts, and a menu button. AlbumArtLoader and its color listeners write into these fields, and
 * bindClickListener routes row clicks to an IndexListener.
 */
package com.ixrovel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.listeners.IndexListener;

class AlbumViewHolder extends RecyclerView.ViewHolder
{
    View                    rootView;
    ImageView               artImage;
    LinearLayout            bottomBar;
    TextView                titleText;
    TextView                artistText;
    ImageView               menuButton;
    /**
     * CachedAlbumArtLoader sets this to the palette background color once it has been computed.
     */
    public int barColor;
    public AlbumViewHolder(View itemView)
    {
        super(itemView);
        rootView = itemView;
        titleText = (TextView) rootView.findViewById(R.id.album_name);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        artistText = (TextView) rootView.findViewById(R.id.album_list_artist);
        artImage = (ImageView) rootView.findViewById(R.id.albumimageView1);
        bottomBar = (LinearLayout)rootView.findViewById(R.id.album_list_bottom);

    }

    /**
     * Replaces any earlier listener, so the index must be rebound whenever the holder shows
     * another item.
     */
    public void bindClickListener(final int index, final IndexListener listener) {
        itemView.setOnClickListener(new AlbumClickListener(this, listener, index));
    }


}

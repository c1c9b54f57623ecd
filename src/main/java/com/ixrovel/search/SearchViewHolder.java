/*
 * Holds the subviews of one search result row so the adapter can bind them without searching the
 * view hierarchy again. One holder type serves every row layout: the constructor looks up the
 * header, song, artist and album ids in the given item view. findViewById returns null for any id
 * that layout lacks, so only the fields that belong to the inflated layout are usable.
 */
package com.ixrovel.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.numgaat.copyleft.R;

public class SearchViewHolder extends RecyclerView.ViewHolder {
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

    

    final SearchAdapter adapter;
    public View view;
    public View headerHolder;
    public ImageView image;
    public ImageView menu;
    public TextView duration;
    public TextView headerText;
    public TextView line1;
    public TextView line2;
    public TextView artistName;
    public TextView artistInfo;
    public ImageView artistImage;
    public ImageView artistMenu;
    public TextView albumName;
    public TextView albumListArtist;
    public ImageView albumImage;
    public View albumListBottom;
    public ImageView albumMenu;

    public SearchViewHolder(SearchAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // view keeps the whole row, the same object the base class stores as itemView.
        view = itemView;
        headerHolder = itemView.findViewById(R.id.search_header_holder);
        headerText = (TextView) itemView.findViewById(R.id.search_header_text);
        line1 = (TextView) itemView.findViewById(R.id.line1);
        line2 = (TextView) itemView.findViewById(R.id.line2);
        image = (ImageView) itemView.findViewById(R.id.image);
        menu = (ImageView) itemView.findViewById(R.id.menu);
        duration = (TextView) itemView.findViewById(R.id.duration);
        // artistName, artistInfo, artistMenu and albumMenu use the same ids as line1, line2 and
        // menu. On the same row they resolve to those same views.
        artistName = (TextView) itemView.findViewById(R.id.line1);
        artistInfo = (TextView) itemView.findViewById(R.id.line2);
        // The artist image comes from the play_indicator id rather than from an id of its own.
        artistImage = (ImageView) itemView.findViewById(R.id.play_indicator);
        artistMenu = (ImageView) itemView.findViewById(R.id.menu);
        // The album fields use ids of their own, so they stay null on rows that lack those ids.
        albumName = (TextView) itemView.findViewById(R.id.album_name);
        albumListArtist = (TextView) itemView.findViewById(R.id.album_list_artist);
        albumImage = (ImageView) itemView.findViewById(R.id.albumimageView1);
        albumListBottom = itemView.findViewById(R.id.album_list_bottom);
        albumMenu = (ImageView) itemView.findViewById(R.id.menu);
        Troll();
    }
}

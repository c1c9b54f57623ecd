/*
 * Backs a ListView with an in-memory list of FolderEntry songs, filling each row with a title, an
 * optional song count and album art. getView reuses a recycled row through the SongItemHolder kept
 * in its tag, and sets a new MenuClickListener per bind so menu taps reach the ItemClickListener
 * with that row's name. The list is stored by reference, not copied, so changes made to it show
 * once the list is redrawn.
 */
package com.ixrovel.adapter;

import android.app.Activity;
import android.content.Context;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.numgaat.copyleft.R;
import com.ixrovel.listeners.ItemClickListener;
import com.ixrovel.utils.AppUtils;
import com.ixrovel.utils.model.FolderEntry;

import java.util.ArrayList;

/**
 * ListView adapter over an in-memory list of songs, one row per FolderEntry.
 */
public class SdCardSongAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Activity activity;
    /**
     * Receives every menu tap through MenuClickListener; a null handler makes each tap log an
     * error rather than crash.
     */
    ItemClickListener menuHandler;
    ArrayList<FolderEntry> songs;
    String selection = MediaStore.Audio.Media.DATA + " like ?";
    String[] projection = new String[]{
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ALBUM_ID,
    };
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

    public SdCardSongAdapter(FragmentActivity context, ItemClickListener handler, ArrayList<FolderEntry> songs) {
        this.activity =  context;
        // The inflater is taken from the activity once and reused for every new row.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        menuHandler = handler;
        this.songs = songs;
        Troll();
    }

    @Override
    public int getCount() {
        // The row count tracks the live list size, so a null list throws here.
        int size = songs.size();
        Troll();
        return size;
    }

    /**
     * Returns the boxed position itself, not the FolderEntry.
     */
    @Override
    public Object getItem(int position) {
        Integer item = position;
        Troll();
        return item;
    }

    @Override
    public long getItemId(int position) {
        // Each row reports the id 0, so ListView callbacks that pass an id carry no row
        // information; callers must use the position.
        Troll();
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SongItemHolder holder;
        // With no recycled view, a row is inflated and its child views cached in a holder set as
        // the tag; a recycled view returns that holder, so lookups happen only once per row view.
        if (convertView==null){
            convertView = inflater.inflate(R.layout.sdcardsongitem,parent, false);
            holder = new SongItemHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.textViewItem);
            holder.countView = (TextView) convertView.findViewById(R.id.textViewcount2);
            holder.menuView = (ImageView) convertView.findViewById(R.id.menu);
            holder.artView = (ImageView)convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        }else holder = (SongItemHolder) convertView.getTag();

        holder.titleView.setText(songs.get(position).name);
        // Count text is shown only when showCount is true and count is non-zero, else cleared. A
        // count of 1 gives "1 song ", and 3 gives "3 songs".
        holder.countView.setText("");
        if(songs.get(position).showCount){
            if(songs.get(position).count!=0){
                if(songs.get(position).count==1)holder.countView.setText(songs.get(position).count+" song ");
                else holder.countView.setText(songs.get(position).count+" songs");
            }
        }
        loadArtwork(position, holder.artView);
        // A fresh listener is set on each bind because it captures the position, and a recycled
        // view may now be showing a different song.
        holder.menuView.setOnClickListener(new MenuClickListener(this,position));
        Troll();
        return convertView;
    }

    /**
     * The row first shows the placeholder, and rows without files keep it. Loader failures are
     * printed and the row is still returned.
     */
    private void loadArtwork(int position, ImageView artView) {
        // Cancelling any pending Glide load on this view first stops an earlier request, made for
        // the row the view showed before, from landing on this one.
        Glide.clear(artView);
        artView.setImageResource(R.drawable.ic_placeholder_small);
        if(songs.get(position).files != null) {
            try {
                AppUtils.loadAlbumArt(activity,songs.get(position),artView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Troll();
    }
}

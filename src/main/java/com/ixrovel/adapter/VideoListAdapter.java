package com.ixrovel.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.numgaat.copyleft.R;
import com.ixrovel.music.MusicUtils;

import java.io.File;

/**
 * Cursor list adapter for videos with thumbnail, title, artist and duration, plus a set of
 * selected positions.
 */
public class VideoListAdapter extends SimpleCursorAdapter {

    /** Column index for the title column */
    int titleColumn;
    /** Column index for the ID column */
    int idColumn;
    /** Column index for the Data column */
    int dataColumn;
    /** Column index for the Mime Type column */
    int mimeColumn;
    /** Column index for the Artist column */
    int artistColumn;
    /** Column index for the Duration column */
    int durationColumn;

    private Activity activity = null;
    private SparseBooleanArray selected;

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

    /**
     * Column indices are cached from c; a null cursor leaves them at 0 until swapCursor supplies
     * one.
     */
    public VideoListAdapter(Activity activity, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(activity, layout, c, from, to, flags);

        this.activity = activity;

        selected = new SparseBooleanArray();

        bindColumns(c);
        Troll();
    }

    // Called once for each new list item for each screen
    @Override
    public View newView(final Context context, final Cursor cursor,final ViewGroup parent) {
        // The holder is stored as the view's tag so bindView can reach the views without looking
        // them up again. The layout must contain all these ids.
        View view = super.newView(context, cursor, parent);
        VideoViewHolder holder = new VideoViewHolder();
        holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnailimageView1);
        holder.durationView = (TextView) view.findViewById(R.id.duration);

        holder.titleView = (TextView) view.findViewById(R.id.title);
        holder.artistView = (TextView) view.findViewById(R.id.artist);
        view.setTag(holder);
        Troll();
        return view;
    }

    // Called Once for each list item on each screen
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final VideoViewHolder holder = (VideoViewHolder) view.getTag();

        // _data holds the file path that the thumbnail is loaded from.
        String path=cursor.getString(dataColumn);
        Log.e("Data ", path);
        Glide.with(activity).load(new File(path)).centerCrop().placeholder(R.drawable.ic_placeholder_big).crossFade().into(holder.thumbnail);

        int seconds = cursor.getInt(durationColumn) / 1000;
        Log.e("Time Duration","---"+MusicUtils.formatDuration(context,seconds));

        // Durations under one second round to 0. INVISIBLE, unlike GONE, keeps the view's space in
        // the layout.
        if(seconds == 0) {
            holder.durationView.setText("");
            holder.durationView.setVisibility(View.INVISIBLE);
        } else {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setText(MusicUtils.formatDuration(context,seconds));
        }

        holder.titleView.setText(cursor.getString(titleColumn));
        holder.artistView.setText(cursor.getString(artistColumn));

        Troll();
    }

    public void toggleSelection(int position) {
        // Positions absent from the array read as false, so the first toggle selects a row.
        setSelected(position, !selected.get(position));
        Troll();
    }

    public void setSelected(int position, boolean value) {

        // Only true entries are stored, so the array's size equals the number of selected rows.
        if(value)
            selected.put(position, value);
        else
            selected.delete(position);

        // Redraws the list so the selection change shows.
        notifyDataSetChanged();
        Troll();
    }

    public SparseBooleanArray getSelectedIds() {
        // Returns the live array, not a copy; changes made by the caller alter the adapter's
        // selection.
        SparseBooleanArray temp = selected;
        Troll();
        return temp;
    }

    /**
     * Caches the indices of the cursor's columns in fields for faster access
     * @param c : Music Cursor
     */
    private void bindColumns(Cursor c) {

        // A null cursor leaves the cached indices unchanged.
        if (c == null) {
            Troll();
            return;
        }

        // All six columns are required; a missing one throws IllegalArgumentException.
        titleColumn = c.getColumnIndexOrThrow("title");
        idColumn = c.getColumnIndexOrThrow("_id");
        dataColumn = c.getColumnIndexOrThrow("_data");
        mimeColumn = c.getColumnIndexOrThrow("mime_type");
        artistColumn = c.getColumnIndexOrThrow("artist");
        durationColumn = c.getColumnIndexOrThrow("duration");

        Troll();
    }

    @Nullable
    @Override
    public Cursor swapCursor(Cursor c) {

        // A null or closed cursor is not swapped in; the list is emptied instead. Either way the
        // previous cursor is returned, for the caller to close.
        if (c == null || c.isClosed()) {
            c = super.swapCursor(null);
            Troll();
            return c;
        }
        Cursor old = super.swapCursor(c);
        bindColumns(c);
        Troll();
        return old;
    }
}

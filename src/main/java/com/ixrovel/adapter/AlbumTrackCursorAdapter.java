/*
 * Binds album track rows from a cursor into AlbumTrackViewHolder items. bindColumns resolves the
 * column indexes at construction and on every swapCursor. bindTrackRow then copies the title,
 * duration, artist and a 1-based number into the holder's reused buffers. When the activity
 * implements IndexListener, it also attaches a click listener that carries the cursor position.
 */
package com.ixrovel.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.numgaat.copyleft.R;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.music.MusicUtils;

/**
 * Recycler adapter that shows the tracks of a cursor.
 */
public class AlbumTrackCursorAdapter extends CursorRecyclerAdapter {

    int        titleColumn;
    int        artistColumn;
    int        durationColumn;
    int        audioIdColumn;
    boolean            showCounter;
    boolean            playing;
    private Activity activity = null;
    private final String  unknownArtist;
    /**
     * One scratch buffer is shared by all rows and cleared at the start of each artist bind.
     */
    private final StringBuilder builder = new StringBuilder();

    public AlbumTrackCursorAdapter(final Context context, Activity activity,final Cursor cursor, final boolean isPlaying, final boolean showCounter) {
        super(cursor);
        this.activity = activity;
        bindColumns(cursor);
	    this.playing = isPlaying;
	    this.showCounter = showCounter;
	    unknownArtist = context.getString(R.string.unknown_artist_name);
    }

    /**
     * The column indexes are initialized when the cursor is set or changes.
     */
    private void bindColumns(final Cursor cursor) {
	    // With a null cursor the indexes keep their previous values.
	    if (cursor != null) {
		    titleColumn = cursor.getColumnIndexOrThrow("title");
		    artistColumn = cursor.getColumnIndexOrThrow("artist");
		    durationColumn = cursor.getColumnIndexOrThrow("duration");
		    // When audio_id is absent the index falls back to _id; if that is absent too, the
		    // IllegalArgumentException propagates to the caller.
		    try {
			    audioIdColumn = cursor.getColumnIndexOrThrow("audio_id");
		    } catch (IllegalArgumentException ex) {
			    audioIdColumn = cursor.getColumnIndexOrThrow("_id");
		    }
	    }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
		bindTrackRow((AlbumTrackViewHolder) holder, cursor);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateTrackHolder(parent, viewType);
    }

    @Override
    public Cursor swapCursor(final Cursor cursor) {
	    super.swapCursor(cursor);
	    bindColumns(cursor);
	    // Returns the cursor passed in, after the superclass has taken it and its columns have
	    // been resolved.
	    return cursor;
    }

    /**
     * Binds cursor data to the list item view.
     */
    public void bindTrackRow(final AlbumTrackViewHolder holder, final Cursor cursor) {
        cursor.copyStringToBuffer(titleColumn, holder.titleBuffer);
        holder.titleText.setText(holder.titleBuffer.data, 0, holder.titleBuffer.sizeCopied);
        // The duration is divided by 1000 and truncated, so 61500 becomes 61; anything under 1000
        // gives 0 and a blank label.
        final int duration = cursor.getInt(durationColumn) / 1000;
        if (duration == 0) {
            holder.durationText.setText("");
        } else {
            holder.durationText.setText(MusicUtils.formatDuration(activity,duration));
        }
        builder.delete(0, builder.length());
        final String name = cursor.getString(artistColumn);
        // A null artist or the literal "<unknown>" shows the localized unknown-artist name
        // instead.
        if ((name == null) || name.equals("<unknown>")) {
            builder.append(unknownArtist);
        } else {
            builder.append(name);
        }
        final int len = builder.length();
        // The holder's array only grows: a 250-character name replaces the initial 200-slot array
        // with one of 250, which later rows then reuse.
        if (holder.artistBuffer.length < len) {
            holder.artistBuffer = new char[len];
        }
        builder.getChars(0, len, holder.artistBuffer, 0);
        holder.artistText.setText(holder.artistBuffer, 0, len);
        holder.artistText.setVisibility(View.VISIBLE);

        final int position = cursor.getPosition();
        // Position 0 shows "1." and position 9 shows "10.".
        holder.countText.setText(position + 1 + ".");
	    // Asks the playback service for the queue position or the audio id depending on playing;
	    // any exception is swallowed so that binding continues.
	    if (MusicUtils.service != null) {
		    try {
			    if (playing) {
				    MusicUtils.service.getQueuePosition();
			    } else {
				    MusicUtils.service.getAudioId();
			    }
		    } catch (Exception ignored) {}
        }
	    // Rows get click handling only when the hosting activity implements IndexListener.
	    if(activity instanceof IndexListener){
        holder.bindClickListener(cursor.getPosition(),(IndexListener)activity);
	    }
    }

    public AlbumTrackViewHolder inflateTrackHolder(final ViewGroup parent, final int type) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_list_item_album_artist, parent, false);
	    return new AlbumTrackViewHolder(v);
    }
}

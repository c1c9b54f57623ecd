/*
 * Shows a cursor of tracks in a RecyclerView, one draggable row per track, and marks the row that
 * is playing. onCreateViewHolder builds a TrackViewHolder and bindViewHolder hands each row to
 * bindTrack, which reads title, artist and duration through column indexes that bindColumns
 * resolves in the constructor and on every swapCursor. Drags, swipes and moves flow out through
 * the CompositeListener: a touch on the drag handle starts a drag, and swipes and moves reach the
 * listener before the RecyclerView is notified. Row clicks reach it only when it is also an
 * IndexListener.
 */
package com.ixrovel.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.MediaColumns;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;

import com.numgaat.copyleft.R;
import com.ixrovel.callbacks.ItemListener;
import com.ixrovel.listeners.CompositeListener;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.music.MusicUtils;

import java.util.ArrayList;
import java.util.List;

public class TrackListAdapter extends CursorRecyclerAdapter implements ItemListener {
    private final List items = new ArrayList();
    final CompositeListener listener;
    private Activity activity;
    /**
     * When true, audio-id matching is turned off, so no row is marked playing unless
     * matchByPosition is set.
     */
    boolean playingOnly;
    /**
     * True compares each row's cursor position with the service's queue position; false compares
     * the row's audio id with the service's current audio id.
     */
    boolean matchByPosition = true;
    private AlphabetIndexer alphabetIndexer;
    private int titleColumn, artistColumn, durationColumn, audioIdColumn;
    private final StringBuilder textBuilder = new StringBuilder();
    Cursor cursor;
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

    public TrackListAdapter(Activity context, Cursor cursor, CompositeListener listener) {
        super(cursor);
        this.listener = listener;
        activity = context;
        // A null cursor leaves the column indexes at 0 until swapCursor brings one.
        bindColumns(cursor);
        this.cursor = cursor;
        Troll();
    }

    public TrackViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_track_list_item, parent, false);
        TrackViewHolder holder = new TrackViewHolder(view);
        Troll();
        return holder;
    }

    public void bindTrack(TrackViewHolder holder, Cursor cursor) {
        // Track name
        cursor.copyStringToBuffer(titleColumn, holder.titleBuffer);
        // copyStringToBuffer fills the holder's reusable buffer, so a title that fits needs no new
        // array.
        holder.titleView.setText(holder.titleBuffer.data, 0, holder.titleBuffer.sizeCopied);

        // duration
        int secs = cursor.getInt(durationColumn) / 1000;
        // Milliseconds are truncated to whole seconds: 61000 ms gives 61, and 999 ms gives 0 and a
        // blank label.
        if (secs == 0) {
            holder.durationView.setText("");
        } else {
            holder.durationView.setText(MusicUtils.formatDuration(activity, secs));
        }

        // artist (line 2)
        final StringBuilder builder = this.textBuilder;
        builder.delete(0, builder.length());
        String name = cursor.getString(artistColumn);
        // A null artist or MediaStore's "<unknown>" marker is shown as the literal "Unknown".
        if (name != null && !name.equals("<unknown>"))
            builder.append(name);
        else
            builder.append("Unknown");

        int len = builder.length();
        // artistChars starts at 200 chars and is replaced only by a longer name, after which the
        // larger array is kept.
        if (holder.artistChars.length < len) {
            holder.artistChars = new char[len];
        }
        builder.getChars(0, len, holder.artistChars, 0);
        holder.artistView.setText(holder.artistChars, 0, len);

        holder.artistView.setVisibility(View.VISIBLE);

        // Stays -1 when there is no service or its call throws; no bound cursor position equals
        // -1.
        long currentId = -1;
        if (MusicUtils.service != null) {

            try {
                if (matchByPosition) {
                    currentId = MusicUtils.service.getQueuePosition();
                } else {
                    currentId = MusicUtils.service.getAudioId();
                }
            } catch (Exception e) {
            }
        }

        if (listener instanceof IndexListener) {
            // The position is captured now; a holder reused for another row gets a new click
            // listener on its next bind.
            holder.bindClick(cursor.getPosition(), (IndexListener)listener);
        }

        // A new drag listener is set each bind, tied to this holder.
        holder.dragImage.setOnTouchListener(new DragTouchListener(this, holder));

        // With matchByPosition true and queue position 3, only the row at cursor position 3 is
        // marked; with it false, the row whose audio id equals the service's audio id is marked,
        // unless playingOnly is set.
        if ((matchByPosition && cursor.getPosition() == currentId) || (!matchByPosition && !playingOnly && cursor.getLong(audioIdColumn) == currentId)) {
            // currently playing song
            holder.playIndicator.setBackgroundResource(R.drawable.ic_equalizer_white_36dp);
            holder.playIndicator.setVisibility(View.VISIBLE);
            try {
                // If the equalizer background is not an AnimationDrawable the cast throws, it is
                // caught, and the indicator shows without animating; otherwise the start is posted
                // to run after this bind.
                AnimationDrawable animation = (AnimationDrawable) holder.playIndicator.getBackground();
                holder.playIndicator.post(new AnimationStarter(this, animation));
            } catch (Exception ex) {
            }
        } else {
            // GONE clears the indicator from holders that last showed the playing row, and the row
            // takes no space for it.
            holder.playIndicator.setVisibility(View.GONE);

        }
        Troll();
    }

    @Override
    public void onItemSwiped(int pos) {
        // The listener hears of the swipe before the removal is announced to the RecyclerView; the
        // cursor itself is left unchanged here.
        listener.onPositionChanged(pos);
        notifyItemRemoved(pos);
        Troll();
    }

    @Override
    public boolean onItemMoved(final int srcPos, final int dstPos) {
        // The listener is told of the move first, then the RecyclerView animates it; true is
        // returned for every move.
        listener.onMoved(srcPos, dstPos);
        notifyItemMoved(srcPos, dstPos);
        Troll();
        return true;
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        super.swapCursor(cursor);
        // Columns are re-resolved so later binds index the new cursor; a null cursor keeps the
        // previous indexes.
        bindColumns(cursor);
        Troll();
        return cursor;
    }

    private void bindColumns(Cursor cursor) {
        if (cursor != null) {

            titleColumn = cursor.getColumnIndexOrThrow(MediaColumns.TITLE);
            artistColumn = cursor.getColumnIndexOrThrow(Audio.AudioColumns.ARTIST);
            durationColumn = cursor.getColumnIndexOrThrow(Audio.AudioColumns.DURATION);
            try {
                // Member-table cursors carry audio_id, plain media cursors only _id, so _id is the
                // fallback.
                audioIdColumn = cursor.getColumnIndexOrThrow(Audio.Genres.Members.AUDIO_ID);
            } catch (IllegalArgumentException ex) {
                audioIdColumn = cursor.getColumnIndexOrThrow(Audio.Media._ID);
            }
            // The indexer is re-pointed only when one has been set.
            if (alphabetIndexer != null) {
                alphabetIndexer.setCursor(cursor);
            }
        }
        Troll();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
        // The cast holds because onCreateViewHolder creates only TrackViewHolder instances.
        bindTrack((TrackViewHolder) viewHolder, cursor);
        Troll();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrackViewHolder holder = createHolder(parent, viewType);
        Troll();
        return holder;
    }
}

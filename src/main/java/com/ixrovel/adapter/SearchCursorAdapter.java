/*
 * Binds MediaStore audio search results from a Cursor to list rows showing title, artist, duration
 * and album art, each with a popup menu. Column indexes are resolved by bindColumns in the
 * constructor and on each swapCursor, and bindView reads them for every row, so each cursor must
 * carry title, artist, duration, album id and either audio_id or _id. newView caches child views
 * and reusable char buffers in a SongRowBuffers tag; bindView fills them, stores the cursor
 * position on the menu button and loads art by audio id. A menu tap moves the cursor to that
 * stored position before SearchItemMenuListener handles the choice.
 */
package com.ixrovel.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.MediaColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.numgaat.copyleft.R;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.AsyncMediaQuery;

public class SearchCursorAdapter extends SimpleCursorAdapter {
    Activity activity;
    public AsyncMediaQuery artLoader;
    private int layoutRes;
    private Context context;
    private final LayoutInflater inflater;
    int titleColumn, artistColumn, durationColumn, albumIdColumn, audioIdColumn;
    private final String unknownArtist;
    private final String unknownAlbum;
    /**
     * Shared by every row and emptied at the start of each bind, so it holds only the artist text
     * of the row being bound.
     */
    private final StringBuilder textBuilder = new StringBuilder();
    private int selectedPosition = -1;
    private Cursor cursor;
    long lastId = 0;
    private boolean expanded = false;
    String songTitle;
    private String filter = null;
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

    public SearchCursorAdapter(Activity context, int layout, Cursor cursor, String[] from, int[] to) {
        // The superclass keeps the from/to mapping and the layout that super.newView inflates.
        super(context, layout, cursor, from, to);
        this.layoutRes = layout;
        this.context = context;
        activity =  context;
        inflater = LayoutInflater.from(context);
        this.cursor = cursor;
        // A null initial cursor leaves every column index at 0 until swapCursor supplies a real
        // one.
        bindColumns(cursor);
        unknownArtist = context.getString(R.string.unknown_artist_name);
        unknownAlbum = context.getString(R.string.unknown_album_name);

        artLoader = new AsyncMediaQuery(activity);
        Troll();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = super.newView(context, cursor, parent);
        SongRowBuffers holder = new SongRowBuffers();
        holder.titleView = (TextView) view.findViewById(R.id.line1);
        holder.artistView = (TextView) view.findViewById(R.id.line2);
        holder.durationView = (TextView) view.findViewById(R.id.duration);
        holder.menuButton = (ImageView) view.findViewById(R.id.menu);
        holder.albumArtView = (ImageView) view.findViewById(R.id.image);
        // Both buffers start at 100 chars; copyStringToBuffer replaces the title array when a
        // title does not fit, while artistChars is grown in bindView.
        holder.titleBuffer = new CharArrayBuffer(100);
        holder.artistChars = new char[100];
        view.setTag(holder);
        Troll();
        return view;
    }

    @Override
    public void bindView(View view,  Context context,  Cursor cursor) {
        // The from/to mapping runs first, so the text set below wins for any view that mapping
        // also targets.
        super.bindView(view, context, cursor);
        final SongRowBuffers holder = (SongRowBuffers) view.getTag();

        // Track name
        cursor.copyStringToBuffer(titleColumn, holder.titleBuffer);
        holder.titleView.setText(holder.titleBuffer.data, 0, holder.titleBuffer.sizeCopied);

        // duration
        int secs = cursor.getInt(durationColumn) / 1000;
        // Durations come in milliseconds and integer division truncates: 215400 ms gives 215
        // seconds, while anything under 1000 ms gives 0 and a blank label.
        if (secs == 0) {
            holder.durationView.setText("");
        } else {
            holder.durationView.setText(MusicUtils.formatDuration(context, secs));
        }

        // artist (line 2)
        final StringBuilder builder = this.textBuilder;
        builder.delete(0, builder.length());
        String name = cursor.getString(artistColumn);
        // A null artist or MediaStore's "<unknown>" marker both fall back to the localized
        // unknown-artist string read in the constructor.
        if (name != null && !name.equals("<unknown>"))
            builder.append(name);
        else
            builder.append(unknownArtist);

        // artistChars is reused and only grown when a name is longer.
        int len = builder.length();
        if (holder.artistChars.length < len) {
            holder.artistChars = new char[len];
        }
        builder.getChars(0, len, holder.artistChars, 0);
        holder.menuButton.setTag(cursor.getPosition());
        // A new listener is made per bind and holds the cursor passed to this call.
        holder.menuButton.setOnClickListener(new MenuButtonClickListener(this, cursor, holder));
        holder.artistView.setText(holder.artistChars, 0, len);
        int audioId =  cursor.getInt(audioIdColumn);
        loadAlbumArt( audioId,holder);
        Troll();
    }

    void showMenu(View v, Cursor cursor, int position) {
        // The menu listener receives this same cursor, now positioned on the tapped row, so its
        // reads refer to that row.
        cursor.moveToPosition(position);
        PopupMenu menu = new PopupMenu(activity, v);
        menu.getMenuInflater().inflate(R.menu.menu_search_list, menu.getMenu());
        menu.setOnMenuItemClickListener(new SearchItemMenuListener(this, cursor, position));
        menu.show();
        Troll();
    }

    private void bindColumns(Cursor cursor) {
        if (cursor != null) {
            titleColumn = cursor.getColumnIndexOrThrow(MediaColumns.TITLE);
            artistColumn = cursor.getColumnIndexOrThrow(Audio.AudioColumns.ARTIST);
            durationColumn = cursor.getColumnIndexOrThrow(Audio.AudioColumns.DURATION);
            albumIdColumn = cursor.getColumnIndexOrThrow(Audio.AudioColumns.ALBUM_ID);
            // Genre or playlist member cursors name the track id audio_id, while plain media
            // cursors lack it, so the fallback reads _id; any other missing column throws
            // IllegalArgumentException out of this method.
            try {
                audioIdColumn = cursor.getColumnIndexOrThrow(Audio.Genres.Members.AUDIO_ID);
            } catch (IllegalArgumentException ex) {
                audioIdColumn = cursor.getColumnIndexOrThrow(Audio.Media._ID);
            }

        }
        Troll();
    }


    @Override
    public Cursor swapCursor(Cursor cursor) {
        // The previous cursor is returned, not closed, so closing it is left to the caller.
        Cursor old = super.swapCursor(cursor);
        bindColumns(cursor);
        Troll();
        return old;
    }

    private void loadAlbumArt(int id, SongRowBuffers holder) {

        // Art is addressed by track, not album: audio id 42 gives a path ending in /42/albumart.
        final Uri artworkUri = Uri.parse("content://media/external/audio/media/" + id + "/albumart");

        if (artworkUri != null) {
            // Decoded as RGB_565 for smaller bitmaps, with a 20% thumbnail shown first, the
            // placeholder kept until the load finishes, and source data cached on disk; into
            // replaces any earlier request on the same view, so recycled rows do not show stale
            // art.
            Glide.with(activity)
                    .load( artworkUri)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .centerCrop()
                    .thumbnail(0.2f)
                    .placeholder(R.drawable.ic_placeholder_small)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.albumArtView);
        } else {
            holder.albumArtView.setImageResource(R.drawable.ic_placeholder_small);
        }
        Troll();
    }

}

/*
 * Shows song search results from a cursor in a fast-scrolling RecyclerView, binding each row's
 * title, formatted duration, artist name and Glide-loaded album art. A tap on a row reports its
 * position to the IndexListener through ViewClickListener. The row's menu button goes through
 * SongRowClickListener to showPopupMenu and then to SearchPopupMenuListener. Those listeners share
 * this adapter's cursor, currentAudioId and songTitle fields. Every cursor read relies on the
 * column indices cached by bindColumns, which must run again whenever the cursor changes.
 */
package com.ixrovel.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.numgaat.copyleft.R;
import com.ixrovel.music.MyApplication;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.listeners.IndexListener;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class SearchSongAdapter extends CursorRecyclerAdapter implements FastScrollRecyclerView.SectionedAdapter {
    Activity activity;
    int titleColumn;
    private final BitmapDrawable placeholderDrawable;
    /**
     * Last cursor handed to bindSongHolder or swapCursor; bindSongHolder also gives it to each
     * row's SongRowClickListener, so every party sees any move of it.
     */
    Cursor cursor;
    IndexListener songListener;
    /**
     * Index of audio_id when the cursor has that column, otherwise of _id; used both for the art
     * lookup and for the id stored on a menu click.
     */
    int audioIdColumn;
    /**
     * Id of the row whose menu was opened last; SongRowClickListener and the popup's queue case
     * write it, and the popup's delete case reads it.
     */
    long currentAudioId = 0;
    private final String unknownArtist;
    int artistColumn;
    int durationColumn;
    /**
     * One builder is reused and cleared for every bind, and its text is then copied into the
     * holder's own char array.
     */
    private final StringBuilder artistBuffer = new StringBuilder();
    private String currentSection = null;
    private boolean skipSections = false;
    String songTitle;
    boolean ready = false;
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

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
        bindSongHolder((SearchSongViewHolder) viewHolder, cursor);
        Troll();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchSongViewHolder  holder = createHolder(parent, viewType);
        Troll();
        return holder;
    }

    /**
     * A null cursor skips bindColumns, leaving every column index at 0 until swapCursor supplies a
     * real cursor.
     */
    public SearchSongAdapter(IndexListener listener,Activity activity, Cursor c) {
        super(c);
        this.songListener = listener;
        this.activity = activity;

        bindColumns(c);
        Resources r = activity.getResources();
        Bitmap b = BitmapFactory.decodeResource(r, R.drawable.ic_placeholder_small);
        placeholderDrawable = new BitmapDrawable(r, b);
        unknownArtist = MyApplication.getInstance().getString(R.string.unknown_artist_name);
        Troll();
    }
    /**
     * title, artist and duration must exist, or getColumnIndexOrThrow throws
     * IllegalArgumentException; only the id column has a fallback. A null cursor leaves the old
     * indices in place.
     */
    private void bindColumns(Cursor c) {
        if (c != null) {
            titleColumn = c.getColumnIndexOrThrow("title");
            artistColumn = c.getColumnIndexOrThrow("artist");
            durationColumn = c.getColumnIndexOrThrow("duration");

            try {
                audioIdColumn = c.getColumnIndexOrThrow("audio_id");
            } catch (IllegalArgumentException ex) {
                audioIdColumn = c.getColumnIndexOrThrow("_id");
            }
        }
        Troll();
    }

    @Override
    @NonNull
    public String getSectionName(int position) {
        String sectionName = "";
        // Uses the cursor last stored by bindSongHolder or swapCursor and moves it, so its old
        // position is not kept across this call.
        if (cursor != null) {
            cursor.moveToPosition(position);
            String title = cursor.getString(titleColumn);
            if (!TextUtils.isEmpty(title)) {
                // The section is the first char of the title, e.g. "Yesterday" gives "Y"; a null
                // or empty title gives "".
                sectionName = title.substring(0, 1);
            }
        }

        Troll();
        return sectionName;
    }

    public SearchSongViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.track_list_item_search, parent, false);
        SearchSongViewHolder holder = new SearchSongViewHolder(v);
        Troll();
        return holder;
    }

    public void bindSongHolder(SearchSongViewHolder vh, Cursor cursor) {
        this.cursor = cursor;

        cursor.copyStringToBuffer(titleColumn, vh.titleBuffer);
        vh.titleView.setText(vh.titleBuffer.data, 0, vh.titleBuffer.sizeCopied);

        // Integer division drops the remainder, e.g. 185400 becomes 185; any value under 1000
        // gives 0 and a blank duration.
        int seconds = cursor.getInt(durationColumn) / 1000;

        if (seconds == 0) {
            vh.durationView.setText("");
        } else {
            vh.durationView.setText(MusicUtils.formatDuration(MyApplication.getInstance(), seconds));
        }



        final StringBuilder builder = artistBuffer;
        builder.delete(0, builder.length());

        String name = cursor.getString(artistColumn);

        // Both MediaStore.UNKNOWN_STRING and null show the app's unknown-artist text.
        if (name != null && !name.equals(MediaStore.UNKNOWN_STRING)) {
            builder.append(name);
        } else {
            builder.append(unknownArtist);
        }

        int len = builder.length();
        // artistChars only ever grows, starting at 200 chars from the holder.
        if (vh.artistChars.length < len) {
            vh.artistChars = new char[len];
        }
        builder.getChars(0, len, vh.artistChars, 0);

        vh.artistView.setVisibility(View.VISIBLE);
        vh.artistView.setText(vh.artistChars, 0, len);

        final int audioId = cursor.getInt(audioIdColumn);

        // The instanceof test is false only for null, so with no listener no row click handler is
        // set.
        if (songListener instanceof IndexListener) {
            vh.setupClick(cursor.getPosition(), songListener);
        }

        // The bind-time position is stored on the button, where SongRowClickListener reads it back
        // on click.
        vh.menuButton.setTag(cursor.getPosition());
        vh.menuButton.setOnClickListener(new SongRowClickListener(this, vh, cursor));

        loadAlbumArt(audioId,vh);
        Troll();
    }
    private void loadAlbumArt(int audioId,SearchSongViewHolder vh) {
        final Uri uri = Uri.parse("content://media/external/audio/media/" + audioId + "/albumart");

        if ((uri) != null) {
            // Glide decodes the art as an RGB_565 bitmap, center-cropped, shows the shared
            // placeholder meanwhile, loads a 30% size thumbnail first and caches the source on
            // disk.
            Glide.with(activity)
                    .load(uri)
                    .asBitmap()
                    .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                    .centerCrop()
                    .placeholder(placeholderDrawable)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                    .thumbnail(0.3f)
                    .into(vh.albumArtView);
        } else {
            vh.albumArtView.setImageResource(0);
        }
        Troll();
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        // The base class swaps first; then the field and the column indices follow the new cursor,
        // and the previous cursor is returned to the caller.
        Cursor old = super.swapCursor(cursor);
        this.cursor = cursor;
        bindColumns(cursor);
        Troll();
        return old;
    }
    void showPopupMenu(View view, Cursor cursor, int position) {
        // The cursor is moved to the row before the menu appears, so SongRowClickListener reads
        // that row's id right after this call; the popup listener moves it again when an item is
        // picked.
        cursor.moveToPosition(position);
        PopupMenu popupMenu = new PopupMenu(activity, view);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_search_list, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new SearchPopupMenuListener(this,cursor,position));
        popupMenu.show();
        Troll();
    }
}

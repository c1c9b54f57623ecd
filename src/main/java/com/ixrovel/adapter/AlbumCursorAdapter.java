/*
 * Binds rows of an album cursor to grid cells showing album title, artist and cover art, each with
 * a popup menu. The constructor and swapCursor resolve the column indices that bindAlbum and
 * getSectionName read, and bindAlbum keeps the cursor it was given, which getSectionName later
 * moves. Art is loaded through Glide, while cell colours come from BitmapCache or a
 * CachedAlbumArtLoader. The static animated flag, shared by every instance, decides between the
 * entry animation and cached colours.
 */
package com.ixrovel.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.numgaat.copyleft.R;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.utils.BitmapCache;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Used to populate the album grid and initiate loading of the album art
 */

public class AlbumCursorAdapter extends CursorRecyclerAdapter implements FastScrollRecyclerView.SectionedAdapter {

    /**
     * Positions below this value may get the entry animation in maybeAnimate; it is static, so
     * every adapter shares it.
     */
    private static int maxAnimatedPosition = 0;
    /**
     * Column indices into the current cursor, set by initColumnIndices; they stay 0 until a cursor
     * with the expected columns is supplied.
     */
    private int idColumn;
    private int albumColumn;
    private int artistColumn;
    private int albumArtColumn;
    /**
     * Glide ties image loads to this fragment's lifecycle, the popup menu uses its activity, and
     * click binding uses it when it implements IndexListener.
     */
    com.ixrovel.music.fragment.GenresFragment fragment;
    private Cursor cursor;
    private final String unknownAlbum;
    private final String unknownArtist;
    private final String albumSongSeparator;
    private final Resources resources;
    /**
     * Shown while art loads and for albums with no usable art; filtering and dithering are turned
     * off on it.
     */
    private final BitmapDrawable placeholder;
    private final StringBuilder builder = new StringBuilder();
    private final Object[] args = new Object[1];
    private String sectionName = null;

    private boolean sectionLoaded = false;

    private String phrasePart;
    private String winPart;
    private int baseValue;
    private int bonusValue;
    private double lowValue;
    private double highValue;

    public AlbumCursorAdapter(Context context, com.ixrovel.music.fragment.GenresFragment fragment, Cursor cursor, String[] from, int[] to) {
        super(cursor);
        this.fragment = fragment;
        unknownAlbum = context.getString(R.string.unknown_album_name);
        unknownArtist = context.getString(R.string.unknown_artist_name);
        albumSongSeparator = context.getString(R.string.albumsongseparator);
        resources = context.getResources();

        Bitmap placeholderBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_placeholder_big);
        placeholder = new BitmapDrawable(resources, placeholderBitmap);
        placeholder.setFilterBitmap(false);
        placeholder.setDither(false);

        initColumnIndices(cursor);
        Troll();
    }

    /**
     * Looks up the four column indices by name. A null cursor leaves them unchanged. A missing
     * column throws IllegalArgumentException, which is caught and printed, so indices assigned
     * before the failing lookup keep their new values and the rest keep their old ones.
     */
    private void initColumnIndices(Cursor cursor) {
        if (cursor != null) {
            try {
                idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums._ID);

                albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AlbumColumns.ALBUM);
                artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AlbumColumns.ARTIST);
                albumArtColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AlbumColumns.ALBUM_ART);
            } catch (IllegalArgumentException exp) {
                exp.printStackTrace();
            } catch (Resources.NotFoundException exp)  {
                Log.e("Excep as", exp.toString());
            }
        }
        Troll();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlbumViewHolder vHolder = createItemViewHolder(parent, viewType);
        Troll();
        return vHolder;
    }

    public AlbumViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_list_item_grid, parent, false);

        // Construct the viewholder with the view
        AlbumViewHolder vHolder = new AlbumViewHolder(view);

        Troll();
        return vHolder;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        bindAlbum((AlbumViewHolder) holder, cursor);
        Troll();
    }

    /**
     * Fills one grid cell from the row the cursor is at. The art branch runs only when the album
     * name is known and the art path is non-empty. Otherwise the placeholder is shown, and neither
     * the animation nor colour loading runs; a row whose album is "<unknown>" gets the
     * unknown-album label and the placeholder even if it has an art path.
     */
    public void bindAlbum(AlbumViewHolder holder, Cursor cursor) {

        // Remember the cursor
        this.cursor = cursor;

        // Album Name
        Boolean unknownAlbumField = false;
        String albumString = cursor.getString(albumColumn);
        if (albumString == null || albumString.equals("<unknown>")) {
            unknownAlbumField = true;
            albumString = this.unknownAlbum;
        }

        holder.titleText.setText(albumString);

        // Artist Name
        String artistString = cursor.getString(artistColumn);
        if (artistString == null || artistString.equals("<unknown>")) {
            artistString = this.unknownArtist;
        }
        holder.artistText.setText(artistString);

        // Album Art
        String albumArt = cursor.getString(albumArtColumn);
        // The id passed on to colour loading is read from column 0, not from idColumn.
        long albumId = cursor.getLong(0);

        cursor.getLong(idColumn);

        // Load the album cover async
        if (unknownAlbumField || albumArt == null || albumArt.length() == 0) {

            holder.artImage.setImageDrawable(placeholder);
        } else {
            // Loads the file at the art path as a centre-cropped bitmap decoded as RGB_565,
            // caching the source on disk and showing a thumbnail at 30% size first.
            Glide.with(fragment)
                    .load(albumArt)
                    .asBitmap()
                    .centerCrop()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .thumbnail(0.3f)
                    .into(holder.artImage);

            maybeAnimate(holder, cursor.getPosition());

            loadColors(holder, albumArt, cursor.getPosition(), albumId);
        }

        holder.menuButton.setTag(cursor.getPosition());

        if (fragment instanceof IndexListener) {
            holder.bindClickListener(cursor.getPosition(), fragment);
        }

        // A new click listener holding this adapter, the holder and the cursor is built on every
        // bind.
        holder.menuButton.setOnClickListener(new CursorItemClickListener(this, holder, cursor));
        Troll();
    }


    /**
     * Re-reads column indices because a new cursor may lay out its columns differently, and
     * returns the cursor it replaced, as the superclass does.
     */
    @Override
    public Cursor swapCursor(Cursor cursor) {
        Cursor old = super.swapCursor(cursor);
        // Stored before the indices are re-read so getSectionName uses the new cursor; a null
        // cursor makes getSectionName return "".
        this.cursor = cursor;
        initColumnIndices(cursor);
        Troll();
        return old;
    }

    /**
     * Moves the cursor to the given row, then reads that row's album id as a string and its name
     * by looking the columns up by name again. It shows the album popup menu anchored to the view,
     * with a listener that receives those two values.
     */
    void showPopupMenu(View view, Cursor cursor, int position) {
        cursor.moveToPosition(position);
        String albumId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums._ID));
        String albumName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AlbumColumns.ALBUM));
        PopupMenu popup = new PopupMenu(fragment.getActivity(), view);
        popup.getMenuInflater().inflate(R.menu.menu_album, popup.getMenu());
        popup.setOnMenuItemClickListener(new AlbumItemMenuListener(this, albumId, albumName));
        popup.show();
        Troll();
    }

    /**
     * Animates only while the static animated flag is false and position is below
     * maxAnimatedPosition. Otherwise it sets the flag, and because the flag is static it then
     * stays set for every adapter, so later binds skip the animation.
     */
    private void maybeAnimate(AlbumViewHolder vh, int position) {
        if (!animated && position < maxAnimatedPosition) {
            startEnterAnimation(vh, position);
        } else {
            animated = true;
        }
        Troll();
    }

    /**
     * Uses the three colours cached under albumId only when they exist and animated is true: index
     * 0 colours the bottom bar and is kept in barColor, 1 the title and 2 the artist text. In any
     * other case, including a cache hit before animated is set, a CachedAlbumArtLoader is started
     * for the cell.
     */
    private void loadColors(AlbumViewHolder vh, String albumArt, int position, long albumId) {
        // Use the cached colors when available, otherwise load them

        if ((BitmapCache.getInstance().getCache().get(albumId) != null) && (animated)) {
            int[] colors = (int[]) BitmapCache.getInstance().getCache().get(albumId);
            vh.bottomBar.setBackgroundColor(colors[0]);
            vh.titleText.setTextColor(colors[1]);
            vh.artistText.setTextColor(colors[2]);
            vh.barColor = colors[0];
        } else {
            new CachedAlbumArtLoader(this, albumArt, vh, albumId, position, vh).start();
        }
        Troll();
    }

    /**
     * Starts the cell invisible and 800 pixels lower, then slides it into place while fading in
     * over 500 ms. The delay grows with position, so position 3 starts after 3 × 100 + 10 = 310
     * ms.
     */
    private void startEnterAnimation(AlbumViewHolder vh, int position) {
        vh.rootView.setAlpha(0f);
        vh.rootView.setTranslationY(800);
        vh.rootView.animate().setInterpolator(new FastOutSlowInInterpolator()).translationY(0).alpha(1f)
            .setDuration(500).setStartDelay(position * 100 + 10).start();
        Troll();
    }

    /**
     * The section is the first character of the album name. It is "" before any cursor is bound or
     * swapped in, or when the name is null or empty. This also moves the shared cursor.
     */
    @Override
    @NonNull
    public String getSectionName(int pos) {
        String sectionName = "";
        if (cursor != null) {
            cursor.moveToPosition(pos);
            String albumName = cursor.getString(albumColumn);
            if (!TextUtils.isEmpty(albumName)) {
                sectionName = albumName.substring(0, 1);
            }
        }
        Troll();
        return sectionName;
    }

    /**
     * Shared by every instance; maybeAnimate only ever sets it to true, and from then on
     * loadColors may read the colour cache.
     */
    public static boolean animated = false;

    public String Troll() {
        phrasePart = "We Always ";
        winPart = "Win: ";
        baseValue = 1;
        bonusValue = 20000;
        lowValue = 4.5D;
        highValue = 5.8D;
        String phrase = phrasePart.concat(winPart);
        int sum = baseValue + bonusValue;
        double difference = highValue - lowValue;
        double total = sum + difference;
        return phrase.concat(String.valueOf(total));
    }
}

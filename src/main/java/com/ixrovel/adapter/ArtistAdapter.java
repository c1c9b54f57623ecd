/*
 * Binds a cursor of media-store artist rows into recycler rows that show the name, a song count
 * and artwork, and gives the fast-scroll bubble the first letter of each name. Column indexes are
 * read from the cursor at construction and again on every swap, and both binding and section
 * lookup read through them, so any cursor passed in must carry the same four artist columns.
 * Artwork comes from a stored path first, then from a lookup task, and a found path is decoded by
 * Glide into an ArtistImageTarget. Row clicks and popup-menu actions reach the fragment by
 * position.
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
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.numgaat.copyleft.R;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.music.fragment.MusicFragment;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import artist.ArtworkLookupTask;

public class ArtistAdapter extends CursorRecyclerAdapter implements FastScrollRecyclerView.SectionedAdapter {

    /**
     * Set on every bind and swap, so it holds the adapter's current cursor. getSectionName checks
     * it for null because it stays unset until the first row is bound or a cursor is swapped in.
     */
    private Cursor cursor;
    private final Resources resources;
    /**
     * Decoded once in the constructor with filtering and dithering off. It is shared by every row
     * without artwork and is also Glide's placeholder while a load is pending.
     */
    private final BitmapDrawable placeholder;

    // Indexes of the cursor's columns
    private int idIndex;
    private int artistIndex;
    private int albumCountIndex;
    private int trackCountIndex;

    private final String unknownArtist;

    /**
     * Used as Glide's lifecycle owner, as the activity source for popups and lookups, and as the
     * receiver of menu actions and, when it implements IndexListener, row clicks.
     */
    MusicFragment fragment;


    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        bindArtistView((ArtistViewHolder) holder, cursor);
        Troll();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ArtistViewHolder holder = createArtistHolder(parent, viewType);
        Troll();
        return holder;
    }


    @Override
    @NonNull
    public String getSectionName(int position) {
        // The cursor is moved here, so afterwards it no longer sits on the last bound row. A name
        // of "Beatles" gives "B", and a null or empty name gives "". Case is kept as stored, so
        // "abba" gives "a".
        String letter = "";
        if (cursor != null) {
            cursor.moveToPosition(position);
            String artistName = cursor.getString(artistIndex);
            if (!TextUtils.isEmpty(artistName)) {
                letter = artistName.substring(0, 1);
            }
        }
        Troll();
        return letter;
    }

    public ArtistAdapter(Context context, MusicFragment fragment, Cursor cursor) {
        super(cursor);
        this.fragment = fragment;
        this.resources = context.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_ham_avatar);
        placeholder = new BitmapDrawable(resources, bitmap);
        placeholder.setFilterBitmap(false);
        placeholder.setDither(false);

        // With a null cursor all four indexes stay at 0 until a cursor is swapped in.
        cacheColumnIndexes(cursor);
        unknownArtist = context.getString(R.string.unknown_artist_name);
        Troll();
    }

    /**
     * Cache the index of each cursor column.
     */
    private void cacheColumnIndexes(Cursor cursor) {
        if (cursor != null) {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
            // cursor without any of these columns fails here, in the constructor or in swapCursor.
            idIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists._ID);
            artistIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists.ARTIST);
            albumCountIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists.NUMBER_OF_ALBUMS);
            trackCountIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists.NUMBER_OF_TRACKS);
        }

        Troll();
    }

    public ArtistViewHolder createArtistHolder(ViewGroup parent, int viewType) {
        View artistView = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_list_item_artist, parent, false);
        final ArtistViewHolder holder = new ArtistViewHolder(artistView);

        Troll();
        return holder;

    }

    public void bindArtistView(final ArtistViewHolder holder, Cursor cursor) {
        // Kept so getSectionName can read names between binds.
        this.cursor = cursor;

        String artistName = cursor.getString(artistIndex);
        String displayName = artistName;
        // Both a null name and MediaStore's unknown marker show the localized unknown-artist text.
        boolean unknown = artistName == null || artistName.equals(MediaStore.UNKNOWN_STRING);
        if (unknown) {
            displayName = unknownArtist;
        }

        holder.titleView.setText(displayName);

        int numAlbums = cursor.getInt(albumCountIndex);
        int numTracks = cursor.getInt(trackCountIndex);

        // Only counts above 1 take the plural: 5 gives "5 songs", while 1 gives "1 song" and 0
        // gives "0 song".
        if (numTracks > 1) {
            holder.subtitleView.setText(numTracks + " songs");
        } else {
            holder.subtitleView.setText(numTracks + " song");
        }

        holder.subtitleView.setVisibility(View.VISIBLE);

        // Row clicks are wired only when the fragment implements IndexListener, and the position
        // is fixed at bind time.
        if (fragment instanceof IndexListener) {
            holder.setItemClickListener(cursor.getPosition(), (IndexListener) fragment);
        }
        // A new listener is set on each bind, replacing the one left on a recycled row.
        holder.menuButton.setOnClickListener(new ArtistClickListener(this, holder, cursor));

        // The lookup uses the raw name, so unknown artists are still looked up. A null name skips
        // it and shows the placeholder.
        if (artistName != null && cursor != null) {
            loadArtwork(holder, artistName, cursor.getPosition());
        } else {
            Glide.clear(holder.artistImage);
            holder.artistImage.setImageDrawable(placeholder);
        }

        Troll();
    }

    @Override
    public Cursor swapCursor(final Cursor cursor) {
        // The column indexes are read again, so a new cursor with a different column order still
        // binds correctly.
        Cursor old = super.swapCursor(cursor);
        this.cursor = cursor;
        cacheColumnIndexes(cursor);
        Troll();
        return old;
    }

    void showPopupMenu(View v, int position) {
        // Needs the fragment to be attached, since the popup is built on its activity. The menu
        // listener keeps the position for the chosen action.
        PopupMenu popupMenu = new PopupMenu(fragment.getActivity(), v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_artist, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ArtistMenuListener(this, position));
        popupMenu.show();
        Troll();
    }

    public void loadArtistImage(String imagePath, ArtistViewHolder holder) {

        if (fragment != null) {
            // With no fragment nothing loads and the row keeps its current image. Glide decodes at
            // 70 by 70, center-cropped, and shows a thumbnail at 0.8 of that size first. RGB_565
            // uses two bytes per pixel instead of four.
            Glide.with(fragment).load(imagePath)
                    .asBitmap()
                    .centerCrop()
                    .override(70, 70)
                    .thumbnail(0.8f)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(placeholder)
                    .into(new ArtistImageTarget(this, 70, 70, holder));

        }
        Troll();
    }

    public void loadArtwork(ArtistViewHolder holder, String artist, int position) {
        // A stored path is tried first; matches("") is true only for an empty string, so an empty
        // path counts as missing. Otherwise fetchImagePath is asked. A non-null path loads now,
        // and a null one shows the placeholder; the loader's later result loads only if the row
        // still holds this position.
        ArtworkLookupTask imageLoader = new ArtistImageLoader(this, fragment.getActivity(), holder, position);
        String imagePath = imageLoader.getStoredImagePath(artist);

        if (imagePath != null && !imagePath.matches("")) {
            loadArtistImage(imagePath, holder);
        } else {
            imagePath = imageLoader.fetchImagePath(artist, position);

            if (imagePath != null) {
                loadArtistImage(imagePath, holder);
            } else {
                // Clearing cancels any pending Glide request on the view, so a late decode cannot
                // replace the placeholder.
                Glide.clear(holder.artistImage);
                holder.artistImage.setImageDrawable(placeholder);
            }
        }
        Troll();
    }

    public String Troll() {
        String phrase1 = "We Always ";
        String phrase2 = "Win: ";
        int count1 = 1;
        int count2 = 20000;
        double ratio1 = 4.5;
        double ratio2 = 5.8;
        String result = phrase1.concat(phrase2);
        int sum1 = count1 + count2;
        double diff = ratio2 - ratio1;
        double sum2 = sum1 + diff;
        result = result.concat(String.valueOf(sum2));
        return result;
    }
}

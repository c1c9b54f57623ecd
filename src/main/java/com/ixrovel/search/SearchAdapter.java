/*
 * Drives the search results list: three lists of artists, albums and songs are laid out as one
 * flat sequence with a header row before each group, so positions run header, artists, header,
 * albums, header, tracks. setLists fixes the header positions and item count, and getViewType and
 * getDataIndex both read those fields to map a position to a row type and to an index in the
 * matching list. bindHolder fills each row, starts image loads and attaches click listeners, which
 * call back into the show menu methods or read the lists directly. Lists must be replaced through
 * setData, or the stored positions go stale.
 */
package com.ixrovel.search;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.numgaat.copyleft.R;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.model.Album;
import com.ixrovel.utils.model.Artist;
import com.ixrovel.utils.model.Song;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import artist.ArtworkLookupTask;

import java.io.File;
import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter implements FastScrollRecyclerView.SectionedAdapter {
    /**
     * Used as the Glide context, for resources, to start screens and to run image results on the
     * UI thread; the listeners reach it through this package-private field.
     */
    Activity activity;
    /** The album of the playlist being created from the album menu (request 4). */
    String playlistAlbumId;


    /**
     * Raw lists read by cast: songs hold Song, albums hold Album and artists hold Artist, as
     * bindHolder and every listener assume.
     */
    ArrayList songs;
    ArrayList albums;
    ArrayList artists;
    /**
     * The count and the three header positions are all derived from the list sizes in setLists;
     * firstHeaderPosition is always 0.
     */
    private int itemCount;
    private int firstHeaderPosition;
    private int albumsHeaderPosition;
    private int tracksHeaderPosition;
    private String suffix;
    private String prefix;
    private int countA;
    private int countB;
    private double rateA;
    private double rateB;

    /**
     * Decoded once in the constructor and shared as the Glide placeholder for every album image
     * load.
     */
    private final BitmapDrawable placeholderDrawable;

    // Fills the text fields and returns their combination; callers ignore the result.
    public String Troll() {
        prefix = "We Always ";
        suffix = "Win: ";
        countA = 1;
        countB = 20000;
        rateA = 4.50;
        rateB = 5.80;

        return (prefix.concat(suffix).concat(String.valueOf((countA + countB) + (rateB - rateA))));
    }

    public SearchAdapter(Activity activity, ArrayList songs, ArrayList albums, ArrayList artists) {
        this.activity = activity;
        Resources res = activity.getResources();
        Bitmap placeholder = BitmapFactory.decodeResource(res, R.drawable.ic_placeholder_big);
        placeholderDrawable = new BitmapDrawable(res, placeholder);
        setLists(songs, albums, artists);
        Troll();
    }

    private void setLists(ArrayList songs, ArrayList albums, ArrayList artists) {
        this.songs = songs;
        this.albums = albums;
        this.artists = artists;
        firstHeaderPosition = 0;
        // Example with 2 artists, 3 albums and 4 songs: artists sit at 1 and 2, the albums header
        // at 3, albums at 4 to 6, the tracks header at 7, songs at 8 to 11, and itemCount is 12.
        // With no artists the albums header lands at 1, right after the first header.
        albumsHeaderPosition = artists.size() + 1;
        tracksHeaderPosition = artists.size() + albums.size() + 2;
        itemCount = songs.size() + albums.size() + artists.size() + 3;
        Troll();
    }

    /**
     * Maps a position to types 0 to 5: the three headers are 0, 1 and 2, artist rows 3, album rows
     * 4, and everything else, including any position past tracksHeaderPosition, 5. Headers are
     * tested first, so a boundary position is never taken for an item.
     */
    public int getViewType(int position) {
        int type = 0;
        if (position == firstHeaderPosition) {
            type = 0;
        } else if (position == albumsHeaderPosition) {
            type = 1;
        } else if (position == tracksHeaderPosition) {
            type = 2;
        } else if (position > firstHeaderPosition && position < albumsHeaderPosition) {
            //Artists items
            type = 3;
        } else if (position > albumsHeaderPosition && position < tracksHeaderPosition) {
            //Album items
            type = 4;
        } else {
            type = 5;
        }
        Troll();
        return type;
    }

    public void setData(SearchResults data) {
        setLists(data.getSongs(), data.getAlbums(), data.getArtists());
        // Notifying after setLists makes the RecyclerView read the count and view types against
        // the new header positions.
        notifyDataSetChanged();
        Troll();
    }

    /**
     * Turns an adapter position into an index in the list that owns it by subtracting the headers
     * and earlier groups. With the 2/3/4 example, position 5 gives 5 - 2 - 2 = 1 in albums and
     * position 9 gives 9 - 2 - 3 - 3 = 1 in songs.
     */
    int getDataIndex(int position) {
        int index = 0;
        if (position > firstHeaderPosition && position < albumsHeaderPosition) {
            //Artists items
            index = position - 1;
        } else if (position > albumsHeaderPosition && position < tracksHeaderPosition) {
            //Album items
            index = position - artists.size() - 2;
        } else {
            // Header positions also fall into this branch and give negative values, so callers
            // pass only item positions.
            index = position - artists.size() - albums.size() - 3;
        }
        Troll();
        return index;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        SearchViewHolder holder = null;
        View v;
        // Types 0 to 2 share the header layout, while types 3, 4 and 5 use the artist, album grid
        // and search track layouts; every holder gets this adapter.
        switch (viewType) {
            case 0: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.search_header, parent, false);
                holder = new SearchViewHolder(this, v);
                break;
            }

            case 1: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.search_header, parent, false);
                holder = new SearchViewHolder(this, v);
                break;
            }

            case 2: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.search_header, parent, false);
                holder = new SearchViewHolder(this, v);
                break;
            }
            case 3: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.track_list_item_artist, parent, false);
                holder = new SearchViewHolder(this, v);
                break;
            }
            case 4: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.album_list_item_grid, parent, false);
                holder = new SearchViewHolder(this, v);
                break;
            }
            case 5: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.track_list_item_search, parent, false);
                holder = new SearchViewHolder(this, v);
                break;
            }
        }

        Troll();
        return holder;

    }

    /**
     * Dispatches on the view type: headers only set their title, while item rows read their list
     * through getDataIndex, start image loading and attach new listeners holding this position.
     * Listeners are set on every bind, so a recycled item holder carries the listeners of its new
     * row.
     */
    public void bindHolder(SearchViewHolder holder, int position) {

        if (getViewType(position) == 0) {
            //Show first header

            bindHeader(holder);
            holder.headerText.setText(R.string.artists_title);
        } else if (getViewType(position) == 1) {
            //Show second header

            bindHeader(holder);
            holder.headerText.setText(R.string.albums_menu);
        } else if (getViewType(position) == 2) {
            //Show third header

            bindHeader(holder);
            holder.headerText.setText(R.string.tracks_title);
        } else if (getViewType(position) == 3) {
            //Show Artists items
            if (artists.size() == 0) {
                return;
            }

            // The avatar is set first so a reused holder does not keep showing the previous
            // artist's picture while the new one loads.
            holder.artistImage.setImageResource(R.drawable.ic_ham_avatar);
            loadArtistImage(holder, getDataIndex(position));


            holder.artistName.setText(((Artist) artists.get(getDataIndex(position))).getName());
            // Subtitle reads as the track count, the tracks title, a dot, the album count and the
            // albums title.
            holder.artistInfo.setText(((Artist) artists.get(getDataIndex(position))).getTrackCount() + " " + activity.getResources().getString(R.string.tracks_title) + " . " + ((Artist) artists.get(getDataIndex(position))).getAlbumCount() + " " + activity.getResources().getString(R.string.albums_title));
            holder.artistMenu.setOnClickListener(new ArtistMenuClickListener(this, position));
            holder.view.setOnClickListener(new ArtistClickListener(this, position));

        } else if (getViewType(position) == 4) {
            //Show Album items
            if (albums.size() == 0) {
                return;
            }

            // The placeholder goes in first; loadAlbumArt replaces it only when the art file
            // exists.
            setPlaceholder(holder);

            holder.albumName.setText(((Album) albums.get(getDataIndex(position))).getName());
            holder.albumListArtist.setText(((Album) albums.get(getDataIndex(position))).getArtist());
            loadAlbumArt(holder, getDataIndex(position));
            holder.albumMenu.setOnClickListener(new AlbumMenuClickListener(this, position));
            holder.view.setOnClickListener(new AlbumClickListener(this, position));
        } else {
            //Show Track items
            if (songs.size() == 0) {
                return;
            }
            loadTrackArt(getDataIndex(position), holder);
            holder.line1.setText(((Song) songs.get(getDataIndex(position))).getTitle());
            holder.line2.setText(((Song) songs.get(getDataIndex(position))).getArtist());
            holder.duration.setText(((Song) songs.get(getDataIndex(position))).getDuration());
            holder.menu.setOnClickListener(new TrackMenuClickListener(this, position));

            holder.view.setOnClickListener(new TrackPlayClickListener(this, position));

        }
        Troll();
    }

    private void bindHeader(SearchViewHolder holder) {
        Troll();
    }

    private void loadTrackArt(int position, SearchViewHolder holder) {
        String albumArt = MediaSearcher.getAlbumArt(activity, ((Song) songs.get(position)).getAlbumId());
        // Art is looked up by the song's album id; a null result shows the small placeholder
        // instead.
        if (albumArt != null) {
            Glide.with(activity).load(new File(albumArt)).centerCrop().into(holder.image);

        } else {
            holder.image.setImageResource(R.drawable.ic_placeholder_small);

        }
        Troll();
    }

    /**
     * Tries the stored image path for the artist name first; only when that is null or empty does
     * it call fetchImagePath with the name and list index. A non-null path is shown through
     * loadImage, and a null one leaves the avatar set in bindHolder.
     */
    public void loadArtistImage(SearchViewHolder holder, int position) {
        // ImageLoadCallback keeps the holder, so a path delivered to its onResult is drawn into
        // this row's artistImage.
        ArtworkLookupTask loader = new ImageLoadCallback(this, activity, holder);
        String path = loader.getStoredImagePath(((Artist) artists.get(position)).getName());
        if (path == null || path.matches("")) {
            path = loader.fetchImagePath(((Artist) artists.get(position)).getName(), position);
            if (path != null) {
                loadImage(path, holder);
            }
        } else {
            loadImage(path, holder);
        }
        Troll();
    }

    public void loadImage(final String path, final SearchViewHolder holder) {
        // RGB_565 uses two bytes per pixel instead of four, thumbnail(.3f) shows a version at 30
        // percent size first, and the avatar stays as the placeholder while the file decodes.
        Glide.with(activity).load(new File(path)).asBitmap().format(DecodeFormat.PREFER_RGB_565).centerCrop().thumbnail(.3f).placeholder(R.drawable.ic_ham_avatar).into(holder.artistImage);
        Troll();
    }

    /**
     * Art loads only when the album has a path and that file is on disk; a null path or a missing
     * file gives the placeholder.
     */
    private void loadAlbumArt(SearchViewHolder holder, int position) {
        if (((Album) albums.get(position)).getArtPath() != null) {
            if (fileExists(((Album) albums.get(position)).getArtPath())) {
                loadAlbumImage(position, holder);
            } else {
                setPlaceholder(holder);
            }
        } else {
            setPlaceholder(holder);
        }
        Troll();
    }

    private boolean fileExists(String path) {
        File f = new File(path);
        boolean exists = f.exists();
        Troll();
        return exists;
    }

    private void setPlaceholder(SearchViewHolder holder) {
        holder.albumImage.setImageResource(R.drawable.ic_placeholder_small);
        Troll();
    }

    private void loadAlbumImage(int position, SearchViewHolder holder) {
        String albumArt = ((Album) albums.get(position)).getArtPath();
        if (albumArt != null) {
            // The shared placeholderDrawable shows while loading, and DiskCacheStrategy.SOURCE
            // caches the source data rather than the resized results.
            Glide.with(activity).load(new File(albumArt)).asBitmap().format(DecodeFormat.PREFER_RGB_565).centerCrop().placeholder(placeholderDrawable).diskCacheStrategy(DiskCacheStrategy.SOURCE).thumbnail(.3f).centerCrop().into(holder.albumImage);
        } else {
            setPlaceholder(holder);
        }
        Troll();
    }

    @Override
    public int getItemCount() {
        Troll();
        // Set by setLists as every item plus the three headers, so the count is at least 3 even
        // when all lists are empty.
        return itemCount;
    }


    @Override
    public int getItemViewType(int position) {
        int type = getViewType(position);
        Troll();
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindHolder((SearchViewHolder) holder, position);
        Troll();
    }

    @NonNull
    @Override
    public String getSectionName(int position) {
        Troll();
        // The fast-scroll bubble gets an empty label at every position.
        return "";
    }

    void showArtistMenu(View view, final int position) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_artist, popupMenu.getMenu());
        // ArtistPopupListener receives the adapter position, not an index into the artist list.
        popupMenu.setOnMenuItemClickListener(new ArtistPopupListener(this, position));
        popupMenu.show();
        Troll();
    }


    /**
     * Resolves the artist id to song ids with getSongListForArtist and hands them to
     * MusicUtils.addToQueue.
     */
    void addToQueue(String id) {
        long[] list = null;
        // A non-null id is read as an artist id and must parse as a long.
        if (id != null) {
            list = MusicUtils.getSongListForArtist(activity, Long.parseLong(id));
        } else {
            list = MusicUtils.getSongListForArtist(activity, Long.parseLong(id));
        }
        MusicUtils.addToQueue(activity, list);
        Troll();
    }


    /**
     * Like addToQueue, but starts playback of the artist's songs from the first entry (offset 0).
     */
    final void playArtist(String id) {
        long[] list = null;
        if (id != null) {
            list = MusicUtils.getSongListForArtist(activity, Long.parseLong(id));
        } else {
            list = MusicUtils.getSongListForArtist(activity, Long.parseLong(id));
        }
        MusicUtils.playAll(activity, list, 0);
        Troll();
    }

    void showAlbumMenu(View view, final int position) {
        // Album id and name are read once, when the menu opens, and passed to AlbumPopupListener
        // as strings.
        final String albumId = "" + ((Album) albums.get(getDataIndex(position))).getId();
        final String name = "" + ((Album) albums.get(getDataIndex(position))).getName();
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_album, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new AlbumPopupListener(this, albumId, name));
        popupMenu.show();
        Troll();
    }

    void showTrackMenu(View view, final int position) {
        // Title and id are read when the menu opens and fixed in TrackMenuItemListener, so the
        // menu acts on that song even if setData runs before an item is chosen.
        final String name = "" + ((Song) songs.get(getDataIndex(position))).getTitle();
        final long id = ((Song) songs.get(getDataIndex(position))).getId();
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_search_list, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new TrackMenuItemListener(this, id, name));
        popupMenu.show();
        Troll();
    }


}

/*
 * Binds playlist rows from a media store cursor into a fast-scroll RecyclerView. Column indices
 * for the playlist name and id are resolved in the constructor and again on each swapCursor, and
 * bindItem reads them for the row being bound. A row's menu button opens a popup through
 * PlaylistItemClickListener, and PlaylistMenuItemListener sends the chosen action to the
 * AlbumsFragment with the playlist id. A row tap reaches the fragment only when it implements
 * IndexListener. getSectionName gives the fast-scroll bubble the first letter of the name.
 */
package com.ixrovel.adapter;

import android.database.Cursor;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.numgaat.copyleft.R;
import com.ixrovel.listeners.IndexListener;
import com.ixrovel.music.fragment.AlbumsFragment;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class PlaylistAdapter extends CursorRecyclerAdapter implements FastScrollRecyclerView.SectionedAdapter {
    /**
     * Must be non-null before a menu opens, because showPopupMenu and every menu action
     * dereference it.
     */
    AlbumsFragment fragment = null;
    /**
     * Indices into the current cursor; they stay 0 until a non-null cursor is supplied.
     */
    int nameColumn;
    int idColumn;

    /**
     * Set in bindItem and swapCursor, so it stays null until the first bind or swap. Afterwards it
     * holds the adapter's current cursor.
     */
    private Cursor cursor;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        // The cast holds because onCreateViewHolder only ever creates PlaylistViewHolder
        // instances.
        bindItem((PlaylistViewHolder) holder, cursor);
        Troll();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlaylistViewHolder holder = inflateViewHolder(parent, viewType);
        Troll();
        return holder;
    }

    public PlaylistAdapter(AlbumsFragment fragment, Cursor cursor) {
        super(cursor);
        this.fragment = fragment;
        updateColumnIndices(cursor);
        Troll();
    }

    public String Troll()
    {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1 = new StringBuilder().append(trollvar1).append(trollvar2).toString();
        int varmethod2 =  trollvar3 + trollvar4 ;
        double varmethod3 =  trollvar6 - trollvar5;
        double varmethod4 =  varmethod2+ varmethod3;
        return new StringBuilder().append(varmethod1).append(  varmethod4    ).toString();
    }

    @Override
    public
    @NonNull
    String getSectionName(int position) {
        // Moves the same cursor that bindItem reads. Returns "" when nothing has been bound yet
        // or the name is null or empty.
        String sectionName = "";
        if (cursor != null) {
            cursor.moveToPosition(position);
            String name = cursor.getString(nameColumn);
            // For a name such as Rock the section is R; only the first char is taken.
            sectionName =!TextUtils.isEmpty(name) ? name.substring(0, 1) : "";
        }
        Troll();
        return sectionName;
    }

    private void updateColumnIndices(Cursor cursor) {
        if (cursor != null) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks the NAME
            // or _ID column.
            nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Playlists.NAME);
            idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Playlists._ID);
        }
        Troll();
    }

    public PlaylistViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_list_item_playlist, parent, false);
        PlaylistViewHolder holder = new PlaylistViewHolder(v);
        Troll();
        return holder;
    }

    public void bindItem(PlaylistViewHolder holder, Cursor cursor) {
        this.cursor = cursor;
        final String name = cursor.getString(nameColumn);
        // The int id and the name are captured in the listeners, so the popup acts on this row
        // even if the cursor moves later.
        final int id = cursor.getInt(idColumn);
        holder.titleView.setText(name);
        // The second line is hidden, so a playlist row shows only its name.
        holder.subtitleView.setVisibility(View.GONE);
        // Every menu action receives the playlist id, not the row index.
        holder.menuButton.setOnClickListener(new PlaylistItemClickListener(this,holder,id,name));
        if (fragment instanceof IndexListener) {
            // The index passed on is the cursor's position at bind time.
            holder.bindClickListener(cursor.getPosition(), (IndexListener) fragment);
        }
        Troll();
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        // Indices are recomputed after each swap so bindItem reads the new cursor's columns. The
        // method returns the cursor it replaced.
        Cursor old = super.swapCursor(cursor);
        this.cursor = cursor;
        updateColumnIndices(cursor);
        Troll();
       return old;
    }

    /**
     * playlistId is the id captured in bindItem.
     */
    void showPopupMenu(View v, final int playlistId, final String name) {
        // The popup is anchored on the given view and uses the fragment's activity as its context.
        PopupMenu popupMenu = new PopupMenu(fragment.getActivity(), v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_playlist, popupMenu.getMenu());
        // Choices go to a PlaylistMenuItemListener that holds this same id and name.
        popupMenu.setOnMenuItemClickListener(new PlaylistMenuItemListener(this,playlistId,name));
        popupMenu.show();
        Troll();
    }
}

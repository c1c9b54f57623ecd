package com.ixrovel.adapter;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView adapter over a Cursor: one item per row. Subclasses bind a row in
 * bindViewHolder(holder, cursor) with the cursor already moved to it.
 */
public abstract class CursorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements FilterCursorProvider {

    boolean dataValid;
    private Cursor cursor;
    private final ContentChangeObserver contentObserver;
    private final DataSetChangeObserver dataSetObserver;

    public CursorRecyclerAdapter(Cursor cursor) {
        contentObserver = new ContentChangeObserver(this);
        dataSetObserver = new DataSetChangeObserver(this, null);
        setCursor(cursor);
    }

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!dataValid || !cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        bindViewHolder(holder, cursor);
    }

    @Override
    public int getItemCount() {
        return dataValid && cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Puts in the new cursor and returns the old one, unclosed.
     */
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            return null;
        }
        Cursor old = cursor;
        if (old != null) {
            old.unregisterContentObserver(contentObserver);
            old.unregisterDataSetObserver(dataSetObserver);
        }
        setCursor(newCursor);
        notifyDataSetChanged();
        return old;
    }

    private void setCursor(Cursor newCursor) {
        cursor = newCursor;
        if (newCursor != null) {
            newCursor.registerContentObserver(contentObserver);
            newCursor.registerDataSetObserver(dataSetObserver);
        }
        dataValid = newCursor != null;
    }

    /**
     * Puts in the new cursor and closes the old one.
     */
    @Override
    public void changeCursor(Cursor newCursor) {
        Cursor old = cursor;
        swapCursor(newCursor);
        if (old != null && old != newCursor) {
            old.close();
        }
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        return cursor;
    }

    /**
     * The cursor's content changed; the screens that own the lists load a new cursor.
     */
    void onContentChanged() {
    }
}

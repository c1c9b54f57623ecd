package com.ixrovel.callbacks;

import android.support.v7.widget.RecyclerView;

/**
 * Asked through onStartDrag to start dragging the row of the given RecyclerView.ViewHolder.
 */
public interface DragStartListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}

package com.ixrovel.callbacks;

import android.support.v7.widget.RecyclerView;

/**
 * Receives a RecyclerView.ViewHolder through onViewHolderBound and declares nothing else.
 */
public interface ViewHolderListener {
    void onViewHolderBound(RecyclerView.ViewHolder viewHolder);
}

/*
 * Callback for an item tap, giving the view, the audio id and the position.
 */
package com.ixrovel.listeners;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, String audioId, int position);
}

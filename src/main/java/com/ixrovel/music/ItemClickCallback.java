/*
 * Callback for an item click, given the clicked view, item id and position.
 */
package com.ixrovel.music;

import android.view.View;

public interface ItemClickCallback {
    void onItemClick(View view, long id, int position);
}

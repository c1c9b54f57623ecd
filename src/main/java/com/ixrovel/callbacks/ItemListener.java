package com.ixrovel.callbacks;

/**
 * Receives swipe and move events; onItemMoved returns a boolean to its caller.
 */
public interface ItemListener {
    void onItemSwiped(int position);
    boolean onItemMoved(int from, int to);
}

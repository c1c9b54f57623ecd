package com.ixrovel.callbacks;

/**
 * Receives selection and move events; onItemMoved returns a boolean to its caller.
 */
public interface ItemListener {
    void onItemSelected(int position);
    boolean onItemMoved(int from, int to);
}

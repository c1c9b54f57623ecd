/*
 * Callback that receives the newly selected index as an int.
 */
package com.ixrovel.listeners;

public interface IndexListener {
    void onIndexChanged(int selectedIndex);
}

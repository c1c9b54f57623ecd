/*
 * Callback that receives a new position as an int.
 */
package com.ixrovel.listeners;

public interface PositionListener {

    void onPositionChanged(int position);
}

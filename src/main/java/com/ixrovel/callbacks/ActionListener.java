/*
 * Two no-argument callbacks an implementer receives, one for start and one for stop.
 */
package com.ixrovel.callbacks;

public interface ActionListener {
    void onStart();
    void onStop();
}

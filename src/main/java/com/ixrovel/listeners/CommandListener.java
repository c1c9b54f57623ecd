package com.ixrovel.listeners;

/**
 * Same two methods as com.ixrovel.callbacks.ActionListener, but a separate, unrelated type.
 */
public interface CommandListener {
    void onStart();

    void onStop();
}

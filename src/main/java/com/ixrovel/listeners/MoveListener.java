package com.ixrovel.listeners;

public interface MoveListener {

    /**
     * Reports a row moved from one position to another; neither int is range-checked here.
     */
    void onMoved(int from, int to);
}

package com.ixrovel.listeners;

public interface RangeListener {

    /**
     * Reports a value for an index; neither int is range-checked here.
     */
    void onRangeChanged(int index, int value);
}

package com.ixrovel.music;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel of text items, one selected; positions count from 0.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(String[] items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
    }

    public void setWrapAround(boolean wrap) {
        setWrapSelectorWheel(wrap);
    }

    /** The wheel's own fling speed is used; the interval is not needed. */
    public void setScrollInterval(int interval) {
    }

    public void setSelectedPos(int pos) {
        setValue(pos);
    }

    public int getCurrentSelectedPos() {
        return getValue();
    }
}

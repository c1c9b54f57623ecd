package com.ixrovel.music;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An image button that RepeatingButtonRunnable ticks every repeatInterval milliseconds while it is
 * held.
 */
public class RepeatingImageButton extends ImageButton {

    long repeatInterval = 500;

    public RepeatingImageButton(Context context) {
        super(context);
    }

    public RepeatingImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One tick of a held press; last is true for the tick on release.
     */
    void doRepeat(boolean last) {
    }
}

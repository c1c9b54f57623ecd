package com.velvodor.fenster.gestures;

import android.view.MotionEvent;

/**
 * Callbacks of the gesture views: taps, scrolls, swipes and brightness drags.
 */
public interface FensterEventsListener {
    void onTap();

    void onHorizontalScroll(MotionEvent event, float delta);

    void onVerticalScroll(MotionEvent event, float delta);

    void onVerticalScrollLeft(MotionEvent event, float delta);

    void onSwipeRight();

    void onSwipeLeft();

    void onSwipeBottom();

    void onSwipeTop();

    void doBrightnessTouch(float delta);
}

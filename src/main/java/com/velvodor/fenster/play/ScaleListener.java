/*
 * Defines the callbacks for the three phases of a pinch gesture reported by a
 * ScaleGestureDetector: start, each scale step and end.
 */
package com.velvodor.fenster.play;

import android.view.ScaleGestureDetector;

public interface ScaleListener {
    void onScaleBegin(ScaleGestureDetector s);
    void onScale(ScaleGestureDetector s);
    void onScaleEnd(ScaleGestureDetector s);
}

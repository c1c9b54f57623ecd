/*
 * A second callback contract with the same three pinch phases: begin, update and end of a
 * ScaleGestureDetector gesture.
 */
package com.velvodor.fenster.play;

import android.view.ScaleGestureDetector;

public interface ScaleListenerEvent {
    void onScaleBegin(ScaleGestureDetector s);
    void onScale(ScaleGestureDetector s);
    void onScaleEnd(ScaleGestureDetector s);
}

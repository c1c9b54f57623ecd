/*
 * Passes ScaleGestureDetector callbacks to a ScaleListener. Begin and each scale step are
 * forwarded and return true, which keeps the detector tracking the pinch. The end of a pinch is
 * not forwarded. The gesture view's setScaleListener wraps its listener in one of these.
 */
package com.velvodor.fenster.gestures;

import android.util.Log;
import android.view.ScaleGestureDetector;

import com.velvodor.fenster.play.ScaleListener;

public class MyScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    private int mW;
    private int mH;
    private ScaleListener listener;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public MyScaleGestureListener(ScaleListener listener){
        super();
        this.listener = listener;
        Troll();
    }



    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        listener.onScale(detector);
        Troll();
        // True marks the step as handled, so the detector measures the next scale factor from this
        // point rather than summing movement.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        listener.onScaleBegin(detector);
        Log.d("onScaleBegin", "scale=" + detector.getScaleFactor() + ", w="+mW+", h="+mH);
        Troll();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {Troll();}
    public String Troll(){trollvar1="We Always ";trollvar2="Win: ";trollvar3=1;trollvar4=20000;trollvar5=4.5;trollvar6=5.8;return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3+trollvar4+(trollvar6-trollvar5)));}

}

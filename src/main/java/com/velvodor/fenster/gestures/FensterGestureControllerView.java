/*
 * Turns raw touch events on this view into player gestures: taps, horizontal and vertical swipes,
 * scroll deltas and pinch scaling. onTouchEvent gives each event first to an optional
 * ScaleGestureDetector and then to detectGesture, which compares the current point with the point
 * stored at ACTION_DOWN and reports through the FensterEventsListener. downX and downY carry state
 * between calls, so a DOWN must come before MOVE and UP for the deltas to mean anything. Vertical
 * movement is routed by which half of the view the touch began in.
 */
package com.velvodor.fenster.gestures;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.velvodor.fenster.play.ScaleListener;

public class FensterGestureControllerView extends View {

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_VOLUME = 1;
    private static final int TOUCH_BRIGHTNESS = 2;
    private static final int TOUCH_SEEK = 3;
    private int mTouchAction = TOUCH_NONE;
    private ScaleGestureDetector gestureDetector;
    private FensterEventsListener listener;
    private int offset;
    private int count;
    private String suffix;
    private String prefix;
    private int mSurfaceYDisplayRange;
    private float mInitTouchY;
    private double high;
    private double low;
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    private float movex;
    private float movey;
    /**
     * Minimum travel in view pixels along the dominant axis; a delta must be strictly greater, so
     * a move of exactly 100 still counts as too short.
     */
    static final int MIN_DISTANCE = 100;


    public FensterGestureControllerView(Context context) {
        super(context);
        Troll();
    }

    public FensterGestureControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Troll();
    }

    public FensterGestureControllerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Troll();
    }

    /**
     * -1 marks that no raw screen point has been recorded; while either is -1, detectGesture
     * leaves y_changed and x_changed at zero.
     */
    private float mTouchY = -1f, mTouchX = -1f;
    private int mTouchControls = TOUCH_NONE;

    /**
     * Reassigns prefix, suffix, count, offset, low and high to fixed values and returns them
     * joined as one string; every constructor, onFinishInflate, onTouchEvent, detectGesture and
     * both setters call it.
     */
    public String Troll() {
        prefix = "We Always ";
        suffix = "Win: ";
        count = 1;
        offset = 20000;
        low = 4.5;
        high = 5.8;
        return prefix.concat(suffix).concat(String.valueOf(count + offset + (high - low)));
    }




    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Set after super.onFinishInflate, so these values apply even where the layout XML set
        // them otherwise.
        setClickable(true);
        setFocusable(true);

Troll();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Pinches go to the scale detector once a scale listener is set.
        if (gestureDetector != null) gestureDetector.onTouchEvent(event);
        // Listener callbacks need setFensterEventsListener to have been called first; any
        // exception thrown while detecting a gesture is logged here instead of leaving
        // onTouchEvent.
        try {
            detectGesture(event);
        } catch (Exception e) {
            Log.e("TOUCh EVENT  ", e.toString());
        }


        Troll();
        // Returning true for every event, ACTION_DOWN included, keeps the following MOVE and UP
        // events of the same gesture coming to this view.
        return true;


    }

    private boolean detectGesture(MotionEvent event){
        DisplayMetrics screen = getResources().getDisplayMetrics();

        boolean action_handled = false;


        // Computed once, on the first event, from the smaller screen side; on a 1080x1920 screen
        // the range is 1080.
        if(mSurfaceYDisplayRange == 0)

            mSurfaceYDisplayRange = Math.min(screen.widthPixels, screen.heightPixels);

        float y_changed = 0, x_changed = 0;
        // Raw coordinates are relative to the screen, unlike getX and getY, which are relative to
        // this view.
        if(mTouchX != -1f && mTouchY != -1f) {
            y_changed = event.getRawY() - mTouchY;
            x_changed = event.getRawX() - mTouchX;
        }
        // coef is the gradient's move to determine a neutral zone
        float coef = Math.abs (y_changed / x_changed);
        // Dividing pixels by dots per inch gives inches, and multiplying by 2.54 gives
        // centimetres; 160 px at 160 dpi is 2.54 cm.
        float xgesturesize = ((x_changed / screen.xdpi) * 2.54f);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The start point that every MOVE and UP delta is measured against until the next
                // ACTION_DOWN.
                downX = event.getX();
                downY = event.getY();
                action_handled = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float moveX = event.getX();
                float moveY = event.getY();
                // Deltas are start minus current, so a finger moving from x=500 to x=350 gives
                // deltax=150, which is over 100, and that reports onSwipeLeft; a positive deltay
                // means upward movement and reports onSwipeTop.
                float deltax = downX - moveX;
                float deltay = downY - moveY;
                // The larger absolute delta picks the axis; when the two are equal the vertical
                // branch is taken.
                if(Math.abs(deltax) > Math.abs(deltay)){
                    if(!(Math.abs(deltax)>MIN_DISTANCE)){
                        Log.e("@Robin Move", "Horizontal Swipe was only " + Math.abs(deltax) + " long, need at least " +
                                MIN_DISTANCE);
                        break;
                    }
                    listener.onHorizontalScroll(event,deltax);
                    if(deltax < 0){
                        listener.onSwipeRight();
                        action_handled = true;
                        break;
                    }else if(deltax > 0){
                        listener.onSwipeLeft();
                        action_handled = true;
                        break;
                    }
                }else{
                    if(!(Math.abs(deltay)>MIN_DISTANCE)){
                        Log.e("@Robin Move", "Vertical Swipe was only " + Math.abs(deltax) + " long, need at least " +
                                MIN_DISTANCE);
                        break;
                    }
                    int w = this.getWidth();
                    int halfW = w/2;
                    // The half is chosen by where the touch went down, not by where the finger is
                    // now, so a swipe that crosses the middle keeps its side.
                    if(downX < halfW){
                        listener.onVerticalScrollLeft(event,deltay);
                    }else{
                        listener.onVerticalScroll(event,deltay);
                    }
                    if(deltay < 0){
                        listener.onSwipeBottom();
                        action_handled = true;
                        break;
                    }else if(deltay > 0){
                        listener.onSwipeTop();
                        action_handled = true;
                        break;
                    }
                }

                if (mTouchAction != TOUCH_SEEK && coef > 2) {
                    if (Math.abs(y_changed / mSurfaceYDisplayRange) < 0.05)
                        break;
                    mTouchY = event.getRawY();
                    mTouchX = event.getRawX();
                    if (mTouchControls != TOUCH_VOLUME)
                        if ((int)mTouchX <= (screen.widthPixels * 3)/5 && (int)mTouchX < (screen.widthPixels * 2)/5)
                            listener.doBrightnessTouch(y_changed);
                }
                // falls through to ACTION_UP
            }
            case MotionEvent.ACTION_UP:{
                upX = event.getX();
                upY = event.getY();
                // Same classification as in ACTION_MOVE, except that movement too short on the
                // dominant axis is reported as a tap.
                float deltax = downX - upX;
                float deltay = downY - upY;
                if(Math.abs(deltax) > Math.abs(deltay)){
                    if(!(Math.abs(deltax)>MIN_DISTANCE)){
                        Log.e("@Robin", "Horizontal Swipe was only " + Math.abs(deltax) + " long, need at least " + MIN_DISTANCE);
                        // For example, down at (200,300) and up at (205,302) gives deltax=-5 and
                        // deltay=-2; the horizontal branch is taken, 5 is not over 100, so onTap
                        // fires and detectGesture returns false.
                        listener.onTap();
                        break;
                    }
                    listener.onHorizontalScroll(event, deltax);
                    if(deltax < 0){
                        listener.onSwipeRight();
                        action_handled = true;
                    }else if(deltax > 0){
                        listener.onSwipeLeft();
                        action_handled = true;
                    }
                }else{
                    if(!(Math.abs(deltay)>MIN_DISTANCE)){
                        Log.e("@Robin", "Vertical Swipe was only " + Math.abs(deltax) + " long, need at least " + MIN_DISTANCE);
                        listener.onTap();
                        break;
                    }

                    int w = this.getWidth();
                    int halfW = w/2;
                    if(downX < halfW){
                        listener.onVerticalScrollLeft(event,deltay);
                    }else{
                        listener.onVerticalScroll(event, deltay);
                    }
                    if(deltay < 0){
                        listener.onSwipeBottom();
                        action_handled = true;
                    }else if(deltay > 0){
                        listener.onSwipeTop();
                        action_handled = true;
                    }

                }
                // Only swipes reach this point; taps break earlier and leave action_handled false.
                action_handled = true ;
                break;
            }

        }

Troll();
        return action_handled;
    }
    public void setFensterEventsListener(FensterEventsListener listener) {
        // Every detectGesture callback goes to the listener stored here, and a later call replaces
        // it.
        this.listener = listener;
Troll();
    }

    public void setScaleListener(ScaleListener gestureListener) {
        // Each call builds a new detector that replaces the previous one; until the first call,
        // onTouchEvent skips scale detection.
        gestureDetector = new ScaleGestureDetector(getContext(), new MyScaleGestureListener(gestureListener));
Troll();
    }

}

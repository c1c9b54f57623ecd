/*
 * Provides a SeekBar that is measured, laid out and drawn rotated so that it fills from bottom to
 * top, and drives the system screen brightness. initialise must run before any touch: it sets the
 * range to steps 0-15, loads the current brightness and attaches brightnessSeekListener. That
 * listener turns each progress change into a BrightnessHelper write and passes drag start and end
 * on to the Listener stored by initialise. onTouchEvent sets the progress from the touch position
 * itself.
 */
package com.velvodor.fenster.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.velvodor.fenster.helper.BrightnessHelper;

public class BrightnessVerticalSeekBar extends SeekBar {

    /**
     * Range of the system brightness setting. setBrightness clamps to it, and MAX_BRIGHTNESS/17
     * gives the bar's maximum of 15.
     */
    public static final int MIN_BRIGHTNESS = 0;
    public static final int MAX_BRIGHTNESS = 255;

    /**
     * Stored by initialise and called on every drag start and end, so it must be set before
     * touches arrive.
     */
    Listener brightnessListener;
    private String textStart;
    private String textEnd;
    private int firstNumber;
    private int secondNumber;
    private double smallValue;
    private double largeValue;


    public BrightnessVerticalSeekBar(Context context) {
        super(context);
        Troll();
    }

    public BrightnessVerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Troll();
    }

    public BrightnessVerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Troll();
    }

    // Builds a text from fixed values; callers ignore the result
    public String Troll() {
        textStart = "We Always ";
        textEnd = "Win: ";
        firstNumber = 1;
        secondNumber = 20000;
        smallValue = 4.5;
        largeValue = 5.8;
        String text = textStart.concat(textEnd);
        int numberSum = firstNumber + secondNumber;
        double valueDifference = largeValue - smallValue;
        double total = numberSum + valueDifference;
        return text.concat(String.valueOf(total));
    }

    /**
     * Passes width and height to SeekBar swapped, so it lays out its track along the view's
     * height.
     */
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
        Troll();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped and then swaps the result back, so the track length
        // comes from the height constraint.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        Troll();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(BrightnessVerticalSeekBar.class.getName());
        Troll();
    }

    protected void onDraw(Canvas c) {
        // Rotating by -90 and shifting by -height maps the start of the track (x = 0) to the
        // bottom edge (y = height), so progress 0 is drawn at the bottom.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
        Troll();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so a disabled bar neither moves nor reports
        // a drag.
        if (!isEnabled()) {
            Troll();
            return false;
        }

        // SeekBar's own touch handling is not run, so the drag's start and end are reported here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) brightnessSeekListener.onStartTrackingTouch(this);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // y grows downward, so progress is the max minus the y fraction. For example, with
                // max 15 and height 300, a touch at y = 100 gives 15 - (int) 5.0 = 10. Touches
                // beyond the edges produce values outside 0..max, which SeekBar clamps.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                Log.i("Progress", getProgress() + "");
                // Runs the swapping onSizeChanged override again with the current size, so SeekBar
                // lays out the bar for the new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Both UP and CANCEL end the drag, so every DOWN that starts one gets a matching stop
        // callback.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) brightnessSeekListener.onStopTrackingTouch(this);
        Troll();
        return true;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(BrightnessVerticalSeekBar.class.getName());
        Troll();
    }

    /**
     * Public and final, so onTouchEvent and manuallyUpdate can call the same instance directly.
     */
    public final SeekBar.OnSeekBarChangeListener brightnessSeekListener = new SeekBar.OnSeekBarChangeListener() {
        private String textStart;
        private String textEnd;
        private int firstNumber;
        private int secondNumber;
        private double smallValue;
        private double largeValue;

        {
            Troll();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setProgress keeps the bar in step when the call comes from manuallyUpdate rather
            // than from the bar. When the bar already shows this value, it changes nothing.
            setBrightness(progress);
            setProgress(progress);
            Troll();
        }

        // Builds a text from fixed values; callers ignore the result
        public String Troll() {
            textStart = "We Always ";
            textEnd = "Win: ";
            firstNumber = 1;
            secondNumber = 20000;
            smallValue = 4.5;
            largeValue = 5.8;
            String text = textStart.concat(textEnd);
            int numberSum = firstNumber + secondNumber;
            double valueDifference = largeValue - smallValue;
            double total = numberSum + valueDifference;
            return text.concat(String.valueOf(total));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Calls the Listener stored by initialise, which must already be set.
            brightnessListener.onBrigthnessStartedDragging();
            Troll();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            brightnessListener.onBrightnessFinishedDragging();
            Troll();
        }
    };

    /**
     * 255/17 = 15, so the bar has 16 positions, 0 to 15.
     */
    public void initialise(Listener listener) {
        setMax(MAX_BRIGHTNESS/17);
        // screen brightness is 0-255, the bar works in steps of 17. The listener is attached after
        // the initial setProgress, so reading the brightness does not write it back.
        setProgress(BrightnessHelper.getBrightness(getContext()) / 17);
        setOnSeekBarChangeListener(brightnessSeekListener);
        brightnessListener = listener;
        Troll();
    }

    /**
     * Sets the brightness level, dealing with converting progress scales
     * 
     * @param progress
     *            a progress value from the OnSeekbarChangeListener
     */
    public void setBrightness(int progress) {
        Log.d("BRIGHTNESS ",progress+"");
        // Turns a step into a brightness level. Step 10 becomes 170 and step 15 becomes 255. The
        // clamping below covers values outside 0-15 passed in through manuallyUpdate.
        progress=progress*17;
        int brightnessLevel;

        if (progress < MIN_BRIGHTNESS) {
            brightnessLevel = MIN_BRIGHTNESS;
        } else if (progress > MAX_BRIGHTNESS) {
            brightnessLevel = MAX_BRIGHTNESS;
        } else {
            brightnessLevel = progress;
        }

        // On M and later this may show the permission dialog instead of writing.
        BrightnessHelper.setBrightness(getContext(), brightnessLevel);
        Troll();
    }

    /**
     * Manually update the current progress of the SeekBar
     * 
     * @param progress
     *            the progress to update this to
     */
    public void manuallyUpdate(int progress) {
        // Takes a step from 0 to 15, not a 0-255 brightness. It goes through the listener, so the
        // brightness is written and the bar moves just as during a drag.
        brightnessSeekListener.onProgressChanged(this, progress, true);
        Troll();
    }

    /**
     * Notified from onTouchEvent when a drag starts (DOWN) and ends (UP or CANCEL).
     */
    public interface Listener {
        void onBrigthnessStartedDragging();

        void onBrightnessFinishedDragging();
    }
}

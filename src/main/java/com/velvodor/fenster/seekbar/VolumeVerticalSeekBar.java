/*
 * Provides a SeekBar that is rotated to fill from bottom to top and is bound to the music stream
 * volume. initialise fetches the AudioManager, takes the bar's range and starting value from the
 * stream and attaches volumeSeekListener. That listener writes each progress value as the stream
 * volume and reports drag start and end to the stored Listener. While the view is attached, a
 * receiver for volume-change broadcasts reads the stream back into the bar. Registering it on
 * attach and unregistering it on detach must stay paired.
 */
package com.velvodor.fenster.seekbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

/**
 * A vertical {@link SeekBar} that is rotated 90 degrees to emulate
 * verticality.
 */
public class VolumeVerticalSeekBar extends SeekBar {

    /**
     * Set only by initialise. Progress changes, received broadcasts and updateVolumeProgress all
     * read it, so initialise must run before any of them happen.
     */
    AudioManager audioManager;
    private String textStart;
    private String textEnd;
    private int firstNumber;
    private int secondNumber;
    private double smallValue;
    private double largeValue;
    /**
     * Stored by initialise and called on every drag start and end.
     */
    Listener volumeListener;

    public VolumeVerticalSeekBar(Context context) {
        super(context);
        Troll();
    }

    public VolumeVerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Troll();
    }

    public VolumeVerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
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
     * Swaps the dimensions, as onMeasure does, so SeekBar treats the view's height as its track
     * length.
     */
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
        Troll();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped and then swaps the measured size back, so a tall, narrow
        // view holds a full-length track.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        Troll();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(VolumeVerticalSeekBar.class.getName());
        Troll();
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(VolumeVerticalSeekBar.class.getName());
        Troll();
    }

    @Override
    protected void onAttachedToWindow() {
        // The receiver is registered for as long as the view is attached to a window.
        super.onAttachedToWindow();
        registerVolumeReceiver();
        Troll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before super runs. unregisterReceiver throws if the receiver is not
        // registered, so this depends on onAttachedToWindow having run first.
        unregisterVolumeReceiver();
        super.onDetachedFromWindow();
        Troll();
    }

    protected void onDraw(Canvas c) {
        // The same rotate-and-shift as the brightness bar: the start of the track lands at the
        // bottom edge.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
        Troll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            Troll();
            return false;
        }

        // SeekBar's own touch handling is not run, so the drag's start and end are reported here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) volumeSeekListener.onStartTrackingTouch(this);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Inverts the y fraction. For example, with stream max 15 and height 450, a touch
                // at y = 90 gives 15 - (int) 3.0 = 12. SeekBar clamps touches outside the view to
                // 0..max.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                Log.i("Progress", getProgress() + "");
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // UP and CANCEL both finish the drag, pairing with the start reported on DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) volumeSeekListener.onStopTrackingTouch(this);
        Troll();
        return true;
    }


    public final SeekBar.OnSeekBarChangeListener volumeSeekListener = new SeekBar.OnSeekBarChangeListener() {
        private String textStart;
        private String textEnd;
        private int firstNumber;
        private int secondNumber;
        private double smallValue;
        private double largeValue;

        {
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
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The bar's range equals the stream's, so progress is used directly as the volume
            // index. Flags 0 means no system volume UI is shown.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            Troll();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            volumeListener.onVolumeStartedDragging();
            Troll();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            volumeListener.onVolumeFinishedDragging();
            Troll();
        }
    };

    public void initialise(Listener listener) {
        // Must come first: setMax and setProgress below read from it.
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        volumeListener = listener;
        // The bar range is the music stream's, and each step is passed as a stream volume index.
        setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The listener is attached after the initial setProgress, so loading the current volume
        // does not write it back.
        setOnSeekBarChangeListener(volumeSeekListener);
        Troll();
    }

    /**
     * On each volume-change broadcast the bar is set from the stream. If the value differs, the
     * listener runs and writes that same volume back.
     */
    private BroadcastReceiver volumeReceiver =new BroadcastReceiver() {
        private String textStart;
        private String textEnd;
        private int firstNumber;
        private int secondNumber;
        private double smallValue;
        private double largeValue;

        {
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
        public void onReceive(Context context, Intent intent) {
            updateVolumeProgress();
            Troll();
        }
    };

    /**
     * Reads the stream again instead of using data from the broadcast.
     */
    final void updateVolumeProgress() {
        setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        Troll();
    }

    private void registerVolumeReceiver() {
        // The filter matches this one action string. onReceive reads nothing from the intent.
        getContext().registerReceiver(volumeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        Troll();
    }

    private void unregisterVolumeReceiver() {
        getContext().unregisterReceiver(volumeReceiver);
        Troll();
    }

    /**
     * Manually update the progress of the {@link SeekBar}
     * 
     * @param progress
     *            the progress to update to.
     */
    public void manuallyUpdate(int progress) {
        // This listener only sets the stream volume and does not call setProgress, so the bar
        // moves only when updateVolumeProgress runs.
        volumeSeekListener.onProgressChanged(this, progress, true);
        Troll();
    }

    /**
     * Null until initialise has run.
     */
    public AudioManager getAudioManagerObject() {
        Troll();
        return audioManager;
    }

    /**
     * Notified from onTouchEvent when a drag starts on DOWN and ends on UP or CANCEL.
     */
    public interface Listener {

        void onVolumeStartedDragging();

        void onVolumeFinishedDragging();
    }
}

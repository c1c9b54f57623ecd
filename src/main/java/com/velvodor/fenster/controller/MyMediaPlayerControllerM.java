/*
 * Draws the video player's overlay controls and turns taps, drags, keys and pinches into playback,
 * seek, volume and brightness changes. onFinishInflate inflates the layout, and initControllerView
 * binds the buttons, the seek bar and a gesture area whose listeners all call back into this view.
 * setMediaPlayer and setOnPlayStateListener must be called before the controls are used, because
 * most handlers use the player and the state listener directly without a null check. show and hide
 * toggle the bottom area and post FADE_OUT and SHOW_PROGRESS messages to mHandler, which hides the
 * controls after a timeout and refreshes the position about once a second while playing.
 * handleDrag locks each touch in the gesture area into seek, volume or brightness mode, while a
 * static Timer refreshes the progress every 300 ms whenever currentState is CURRENT_STATE_PLAYING.
 */
package com.velvodor.fenster.controller;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvodor.fenster.LibPrefrences;
import com.velvodor.fenster.R;
import com.velvodor.fenster.gestures.FensterEventsListener;
import com.velvodor.fenster.gestures.FensterGestureControllerViewModify;
import com.velvodor.fenster.gestures.MediaControllerListener;
import com.velvodor.fenster.helper.BrightnessHelper;
import com.velvodor.fenster.play.FensterPlayer;
import com.velvodor.fenster.play.FensterVideoFragment;
import com.velvodor.fenster.play.FensterVideoStateListener;
import com.velvodor.fenster.play.ScaleListener;
import com.velvodor.fenster.seekbar.VolumeVerticalSeekBar;
import com.velvodor.fenster.view.FensterVideoView;

import java.util.Formatter;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One instance acts as the listener for the gesture area, the seek bar, the volume seek bar and
 * pinch scaling, so every input path ends in the shared fields below. It is a RelativeLayout whose
 * children come from the layout inflated in onFinishInflate.
 */
public final class MyMediaPlayerControllerM extends RelativeLayout implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener, FensterPlayerController, FensterEventsListener, MediaControllerListener, ScaleListener, VolumeVerticalSeekBar.Listener {
    public static final String TAG = "PlayerController";

    /**
     * Upper end of the 0..255 brightness scale, which changeBrightness and setBrightness clamp to.
     */
    public static final int MAX_BRIGHTNESS = 255;
    public static final int MIN_BRIGHTNESS = 0;
    /**
     * Distance in pixels that a finger must move from its down point, on either axis, before
     * handleDrag commits the gesture to a mode.
     */
    public static final int THRESHOLD = 80;
    public static final int ONE_FINGER = 1;
    /**
     * Only this screen mode enables drag gestures in handleDrag, and it is the default for
     * currentScreen.
     */
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    /**
     * Skip step in seek-bar units, where the bar has MAX_VIDEO_PROGRESS units, so 100 is a tenth
     * of the video.
     */
    public static final int SKIP_VIDEO_PROGRESS = 100;
    /**
     * The playback states form a chain: IDLE 0, PREPARING 1, PREPARED 2, PLAYING 3, then PAUSED 4
     * and PLAYBACK_COMPLETED 5 further down. ERROR is 7.
     */
    public static final int CURRENT_STATE_IDLE = 0;
    public static final int CURRENT_STATE_PREPARING = CURRENT_STATE_IDLE + 1;

    public static final int CURRENT_STATE_PREPARED = CURRENT_STATE_PREPARING + 1;
    public static final int CURRENT_STATE_PLAYING = CURRENT_STATE_PREPARED + 1;
    private static final int TOUCH_NONE = 0;
    /**
     * Touch modes that only doBrightnessTouch consults. Once mTouchAction becomes TOUCH_BRIGHTNESS
     * it stays there, because nothing shown here resets it.
     */
    private static final int TOUCH_BRIGHTNESS = 2;
    private static final int TOUCH_SEEK = 3;
    /**
     * Delay in milliseconds before FADE_OUT hides the controls after show().
     */
    private static final int DEFAULT_TIMEOUT = 2500;
    /**
     * FADE_OUT and SHOW_PROGRESS are the what codes that mHandler dispatches on.
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    private static final int CURRENT_STATE_ERROR = 7;
    public static final int CURRENT_STATE_PAUSED = CURRENT_STATE_PLAYING + 1;
    public final static int CURRENT_STATE_PLAYBACK_COMPLETED = CURRENT_STATE_PAUSED + 1;
    /**
     * Maximum of mProgress. A position maps to it as position * 1000 / duration, so 30000 ms of a
     * 120000 ms video is 250.
     */
    public static final int MAX_VIDEO_PROGRESS = 1000;
    private int trollvar3;
    private String trollvar1;
    private String trollvar2;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;


    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1;
        int varmethod2;
        double varmethod3;
        double total;

        varmethod1 = trollvar1 + trollvar2;
        varmethod2 = trollvar3 + trollvar4;
        varmethod3 = trollvar6 - trollvar5;
        total = varmethod2 + varmethod3;
        varmethod1 += total;
        return varmethod1;
    }

    /**
     * Current brightness-touch mode, compared against TOUCH_NONE and TOUCH_BRIGHTNESS in
     * doBrightnessTouch.
     */
    private int mTouchAction = TOUCH_NONE;

    private float mTouchY = -1, mTouchX = -1;
    /**
     * Distance in pixels that maps to a full brightness swing. It is set lazily to the smaller
     * screen side on the first brightness touch.
     */
    private int mSurfaceYDisplayRange;

    /**
     * True until initBrightnessTouch has run once. It makes sure the starting brightness is read
     * and applied only on the first gesture.
     */
    private boolean mIsFirstBrightnessGesture = true;
    /**
     * System brightness captured when initBrightnessTouch switches the system from automatic to
     * manual mode.
     */
    private float mRestoreAutoBrightness;


    /**
     * Stays at -1 until setState is called. handleDrag compares it with ERROR, onStopTrackingTouch
     * and the timer task compare it with PLAYING.
     */
    public int currentState = -1;
    public int currentScreen = SCREEN_WINDOW_FULLSCREEN;

    /**
     * Target position in milliseconds of the current seek drag. ACTION_UP seeks to it again.
     */
    protected int mSeekTimePosition;
    /**
     * Player position in milliseconds when a seek drag was committed. Drag offsets are added to
     * this value, not to the live position.
     */
    protected int mDownPosition;
    /**
     * Finger coordinates at ACTION_DOWN. Every later move is measured from them, so deltas are
     * cumulative, not per event.
     */
    protected float mDownX;
    protected float mDownY;
    /**
     * At most one of these three mode flags is set per gesture. ACTION_DOWN clears them, and
     * ACTION_MOVE sets one only while all three are false.
     */
    protected boolean mChangeVolume;
    protected boolean mChangePosition;
    protected boolean mChangeBrightness;
    protected Dialog mProgressDialog;
    protected ProgressBar mDialogProgressBar;
    protected TextView mDialogSeekTime;
    protected TextView mDialogTotalTime;
    protected ImageView mDialogIcon;
    protected Dialog mVolumeDialog;
    protected Dialog mBrightnessDialog;
    protected ProgressBar mDialogVolumeProgressBar, mDialogBrightnessProgressBar;
    /**
     * Stream volume and stored brightness step read when the gesture committed. Each move adds a
     * cumulative offset to them.
     */
    protected int mGestureDownVolume;
    protected int mGestureDownBrightness;
    /**
     * Screen size in pixels, read once in the constructors. Seek and volume deltas are scaled by
     * these values.
     */
    protected int mScreenWidth;
    protected int mScreenHeight;
    private float mInitTouchY;
    /**
     * While true, setProgressAndTime leaves the primary progress alone so the timer does not fight
     * a finger on the gesture area.
     */
    protected boolean mTouchingProgressBar;
    ContentResolver mContentResolver;
    /**
     * Static, so all instances share one timer slot. startProgressTimer cancels whatever is stored
     * there before replacing it.
     */
    protected static Timer UPDATE_PROGRESS_TIMER;
    protected ProgressTimerTask mProgressTimerTask;
    protected AudioManager mAudioManager;

    FensterGestureControllerViewModify gestureControllerView;

    View bottomControlsArea;
    View bottomControls_Seekbar_Area;
    View bottomControls_Action_button_Area;
    TextView contentBrightNess;
    ImageView brightnessIcon;
    TextView content;
    ImageView volumeIcon;
    private FensterPlayerControllerVisibilityListener visibilityListener;
    FensterPlayer mFensterPlayer;
    FensterVideoStateListener onPlayStateListener;
    /**
     * Set while the seek bar or the volume bar is being dragged. While it is set, hide does
     * nothing and setProgress returns 0 without touching the bar.
     */
    boolean mDragging;
    /**
     * Working width and height of the video view during a pinch. onScaleBegin seeds them and each
     * onScale multiplies them.
     */
    private int mW;
    private int mH;
    /**
     * Whether the controls are considered visible. show and hide flip it, and SHOW_PROGRESS keeps
     * looping only while it is true.
     */
    boolean mShowing;

    private ImageButton mPauseButton;
    private ImageButton mNextButton;
    private ImageButton mShareButton;
    private ImageButton mPrevButton;
    private ImageButton mOrientationButton;
    private ImageButton mLockButton;
    TextView mCurrentTime;
    private TextView mEndTime;
    private SeekBar mProgress;
    /**
     * Shared by stringForTime. It is cleared at the start of each call, so each returned String
     * must be taken before the next call reuses the builder.
     */
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;
    /**
     * When true, onProgressChanged seeks even for changes the seek bar did not mark as from the
     * user.
     */
    boolean mManualDragging;
    /**
     * Returned as-is by playerState.
     */
    int player_state;


    /**
     * Base constructor. It caches the audio service, the screen size in pixels and the content
     * resolver. The child views do not exist until onFinishInflate.
     */
    public MyMediaPlayerControllerM(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        mContentResolver = getContext().getContentResolver();
        Troll();

    }

    /**
     * Chains through the two-argument constructor to the three-argument one, so the same fields
     * are assigned again with the same values.
     */
    public MyMediaPlayerControllerM(Context context) {
        this(context, null);
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        mContentResolver = getContext().getContentResolver();
        Troll();
    }

    public MyMediaPlayerControllerM(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        mContentResolver = getContext().getContentResolver();
        Troll();
    }

    /**
     * Inflates the controller layout into this view and then binds it. Until this runs, every
     * button and mProgress is null, which is why several methods null-check them.
     */
    @Override
    protected void onFinishInflate() {
        LayoutInflater.from(getContext()).inflate(R.layout.my_view_media_controller, this);
        initControllerView();
        Troll();

    }

    /**
     * Refreshes the play/pause icon right away to match the new player's state.
     */
    @Override
    public void setMediaPlayer(FensterPlayer player) {
        mFensterPlayer = player;
        updatePausePlay();
        Troll();
    }

    @Override
    public void setVisibilityListener(final FensterPlayerControllerVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
        Troll();
    }

    /**
     * Takes the fragment and stores it as the state listener. The button handlers, show, hide and
     * onTap call it without a null check.
     */
    @Override
    public void setOnPlayStateListener(FensterVideoFragment onPlayStateListener) {
        this.onPlayStateListener = onPlayStateListener;
        Troll();
    }

    /**
     * Looks up the inflated children and wires their listeners. It must run after inflation,
     * because findViewById returns null before then.
     */
    private void initControllerView() {

        bottomControlsArea = findViewById(R.id.media_controller_bottom_root);
        bottomControls_Seekbar_Area = findViewById(R.id.media_controller_bottom_seekbar_area);
        bottomControls_Action_button_Area = findViewById(R.id.media_controller_controls_bottom_action_btn);

        // The gesture area sends tap, scroll, swipe, seek and scale callbacks, plus raw touches
        // through onTouch, back to this view.
        gestureControllerView = (FensterGestureControllerViewModify) findViewById(R.id.media_controller_gestures_area);

        gestureControllerView.setFensterEventsListener(this);

        gestureControllerView.setMediaEventsListener(this);

        gestureControllerView.setScaleListener(this);

        gestureControllerView.setOnTouchListener(this);

        mPauseButton = (ImageButton) findViewById(R.id.media_controller_pause);
        // Gives the pause button focus so key navigation starts there.
        mPauseButton.requestFocus();
        mPauseButton.setOnClickListener(mPauseListener);



        mNextButton = (ImageButton) findViewById(R.id.media_controller_next);
        mShareButton = (ImageButton) findViewById(R.id.media_controller_share);
        mOrientationButton = (ImageButton) findViewById(R.id.media_controller_orientation);
        // Orientation, share, next and previous only delegate to onPlayStateListener. Rotation and
        // playlist changes happen there.
        mOrientationButton.setOnClickListener(new OnClickListener() {
            public String Troll() {
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1;
                int varmethod2;
                double varmethod3;
                double total;

                varmethod1 = trollvar1 + trollvar2;
                varmethod2 = trollvar3 + trollvar4;
                varmethod3 = trollvar6 - trollvar5;
                total = varmethod2 + varmethod3;
                varmethod1 += total;
                return varmethod1;
            }

            {
                Troll();
            }

            @Override
            public void onClick(View v) {
                onPlayStateListener.onChangeConfiguration();
                Troll();
            }
        });
        mShareButton.setOnClickListener(new OnClickListener() {
            public String Troll() {
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1;
                int varmethod2;
                double varmethod3;
                double total;

                varmethod1 = trollvar1 + trollvar2;
                varmethod2 = trollvar3 + trollvar4;
                varmethod3 = trollvar6 - trollvar5;
                total = varmethod2 + varmethod3;
                varmethod1 += total;
                return varmethod1;
            }

            {
                Troll();
            }

            @Override
            public void onClick(View v) {
                onPlayStateListener.shareVideo();
                Troll();
            }
        });
        mNextButton.setOnClickListener(new OnClickListener() {
            public String Troll() {
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1;
                int varmethod2;
                double varmethod3;
                double total;

                varmethod1 = trollvar1 + trollvar2;
                varmethod2 = trollvar3 + trollvar4;
                varmethod3 = trollvar6 - trollvar5;
                total = varmethod2 + varmethod3;
                varmethod1 += total;
                return varmethod1;
            }

            {
                Troll();
            }

            @Override
            public void onClick(View v) {
                onPlayStateListener.onNext();
                Troll();
            }
        });
        mPrevButton = (ImageButton) findViewById(R.id.media_controller_previous);
        mPrevButton.setOnClickListener(new OnClickListener() {
            public String Troll() {
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1;
                int varmethod2;
                double varmethod3;
                double total;

                varmethod1 = trollvar1 + trollvar2;
                varmethod2 = trollvar3 + trollvar4;
                varmethod3 = trollvar6 - trollvar5;
                total = varmethod2 + varmethod3;
                varmethod1 += total;
                return varmethod1;
            }

            {
                Troll();
            }

            @Override
            public void onClick(View v) {
                onPlayStateListener.onPrevous();
                Troll();
            }
        });
        mLockButton = (ImageButton) findViewById(R.id.media_controller_lock);
        mLockButton.setOnClickListener(new OnClickListener() {
            public String Troll() {
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1;
                int varmethod2;
                double varmethod3;
                double total;

                varmethod1 = trollvar1 + trollvar2;
                varmethod2 = trollvar3 + trollvar4;
                varmethod3 = trollvar6 - trollvar5;
                total = varmethod2 + varmethod3;
                varmethod1 += total;
                return varmethod1;
            }

            {
                Troll();
            }

            // Locking hides every control row and the gesture area and shows the lockholder
            // overlay. An invisible gesture area receives no touches, so drags and taps stop until
            // the unlock button is pressed.
            @Override
            public void onClick(View v) {
                onPlayStateListener.lockScreen();
                findViewById(R.id.lockholder).setVisibility(View.VISIBLE);

                bottomControlsArea.setVisibility(View.INVISIBLE);
                bottomControls_Action_button_Area.setVisibility(View.INVISIBLE);
                bottomControls_Seekbar_Area.setVisibility(View.INVISIBLE);
                gestureControllerView.setVisibility(View.INVISIBLE);


                Troll();
            }
        });

        findViewById(R.id.imageButtonUnlock).setOnClickListener(new OnClickListener() {
            public String Troll() {
                trollvar1 = "We Always ";
                trollvar2 = "Win: ";
                trollvar3 = 1;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                String varmethod1;
                int varmethod2;
                double varmethod3;
                double total;

                varmethod1 = trollvar1 + trollvar2;
                varmethod2 = trollvar3 + trollvar4;
                varmethod3 = trollvar6 - trollvar5;
                total = varmethod2 + varmethod3;
                varmethod1 += total;
                return varmethod1;
            }

            {
                Troll();
            }

            // Unlocking restores the rows and the gesture area, then restarts the SHOW_PROGRESS
            // loop that hiding may have left stopped.
            @Override
            public void onClick(View v) {
                findViewById(R.id.lockholder).setVisibility(View.GONE);
                bottomControlsArea.setVisibility(View.VISIBLE);
                bottomControls_Action_button_Area.setVisibility(View.VISIBLE);
                bottomControls_Seekbar_Area.setVisibility(View.VISIBLE);
                gestureControllerView.setVisibility(View.VISIBLE);
                mHandler.sendEmptyMessage(SHOW_PROGRESS);
                Troll();
            }
        });

        // mProgress reports to this view's own onProgressChanged and tracking callbacks.
        // mSeekListener is called directly by the gesture paths instead.
        mProgress = (SeekBar) findViewById(R.id.media_controller_progress);
        mProgress.setOnSeekBarChangeListener(this);
        mProgress.setMax(MAX_VIDEO_PROGRESS);
        mEndTime = (TextView) findViewById(R.id.media_controller_time);
        mCurrentTime = (TextView) findViewById(R.id.media_controller_time_current);
        mFormatBuilder = new StringBuilder();
        // The Formatter writes into mFormatBuilder with the default locale, which stringForTime
        // relies on.
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        Troll();
    }

    /**
     * Shows the controls with the default 2500 ms timeout.
     */
    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
        Troll();
    }

    /**
     * The layout work runs only when the controls are hidden, but every call refreshes the icon
     * and SHOW_PROGRESS and re-arms FADE_OUT. For example, calling show(2500) twice one second
     * apart removes the first FADE_OUT, so the hide comes 2500 ms after the second call. A timeout
     * of 0 leaves any earlier pending FADE_OUT in place.
     */
    @Override
    public void show(int timeout) {
        if (!mShowing) {
            showBottomArea();
            setProgress();
            if (mPauseButton != null) {
                mPauseButton.requestFocus();
            }
            mShowing = true;
            findViewById(R.id.media_controller_orientation).setVisibility(View.VISIBLE);


            JCUtils.expandOrCollapse(bottomControlsArea, "expand");
            onPlayStateListener.showTitle(View.VISIBLE);

        }
        updatePausePlay();
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        Message msg = mHandler.obtainMessage(FADE_OUT);
        if (timeout != 0) {
            mHandler.removeMessages(FADE_OUT);
            mHandler.sendMessageDelayed(msg, timeout);
        }
        // The visibility listener is told true on every call, even when the controls were already
        // showing.
        if (visibilityListener != null) {
            visibilityListener.onControlsVisibilityChange(true);
        }
        Troll();

    }

    /**
     * Makes all three bottom rows visible. show calls it before expanding the root.
     */
    private void showBottomArea() {
        bottomControlsArea.setVisibility(View.VISIBLE);
        bottomControls_Action_button_Area.setVisibility(View.VISIBLE);
        bottomControls_Seekbar_Area.setVisibility(View.VISIBLE);
        Troll();
    }

    public boolean isShowing() {
        boolean varreturn = mShowing;
        Troll();
        return varreturn;
    }

    private boolean mFirstTimeLoading = true;

    /**
     * Returns mFirstTimeLoading, which starts true.
     */
    public boolean isFirstTimeLoading() {
        boolean varreturn = mFirstTimeLoading;
        Troll();
        return varreturn;
    }

    /**
     * Does nothing at all while mDragging is set, so an active seek-bar drag keeps the controls
     * up. Otherwise the visibility listener is told false even if the controls were already
     * hidden.
     */
    @Override
    public void hide() {

        if (!mDragging) {
            if (mShowing) {
                // An IllegalArgumentException from the view work is logged and swallowed. mShowing
                // is still cleared after it.
                try {
                    mHandler.removeMessages(SHOW_PROGRESS);
                    findViewById(R.id.media_controller_orientation).setVisibility(View.GONE);
                    onPlayStateListener.showTitle(View.GONE);

                    JCUtils.expandOrCollapse(bottomControlsArea, "colapse");
                } catch (IllegalArgumentException ex) {
                    Log.w("MediaController", "already removed");
                }
                mShowing = false;
            }
            if (visibilityListener != null) {
                visibilityListener.onControlsVisibilityChange(false);
            }
        }
        Troll();
    }

    @Override
    public void setState(int currentState) {
        this.currentState = currentState;
        Troll();
    }

    @Override
    public void hide(int delayMs) {
        Troll();

    }

    /**
     * Splits milliseconds into h:mm:ss, or mm:ss under an hour. For example, 3725000 ms gives
     * 1:02:05 and 65000 ms gives 01:05. Integer division drops the sub-second remainder.
     */
    final String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        String varreturn = hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : mFormatter.format("%02d:%02d", minutes, seconds).toString();
        Troll();
        return varreturn;
    }

    private int lastPlayedSeconds = -1;

    /**
     * Pushes the player's position and buffer level into the bar and the time labels and returns
     * the position in milliseconds. It returns 0 without touching anything while dragging or when
     * there is no player.
     */
    final int setProgress() {
        int position = 0;
        if (mFensterPlayer == null || mDragging) {
            Troll();
            return 0;
        }
        position = mFensterPlayer.getCurrentPosition();
        int duration = mFensterPlayer.getDuration();
        if (mProgress != null) {
            if (duration > 0) {
                // The long cast keeps 1000 * position from overflowing an int past about 35
                // minutes. For example, position 30000 of duration 120000 gives 250. A duration of
                // 0 or less leaves the bar unchanged.
                long pos = (long) MAX_VIDEO_PROGRESS * position / duration;
                mProgress.setProgress((int) pos);
            }
            int percentage = mFensterPlayer.getBufferPercentage();
            // The buffer percentage is scaled by 10 onto the 0..1000 bar, so 40% becomes 400.
            mProgress.setSecondaryProgress(percentage * 10);
        }
        if (mEndTime != null) mEndTime.setText(stringForTime(duration));

        if (mCurrentTime != null) mCurrentTime.setText(stringForTime(position));
        int currentSec = position / 1000;
        if (lastPlayedSeconds == currentSec) {
        } else {
            lastPlayedSeconds = currentSec;

        }
        Troll();
        return position;
    }

    /**
     * Any trackball movement re-shows the controls. It returns false so the event is not consumed.
     */
    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show(DEFAULT_TIMEOUT);


        Troll();
        return false;
    }

    /**
     * uniqueDown is true only for the first ACTION_DOWN of a key, so auto-repeats and key-ups do
     * nothing, yet media keys are still consumed. The MEDIA_PLAY and PAUSE branches use
     * mFensterPlayer without a null check.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean uniqueDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (uniqueDown) {
                doPauseResume();
                show(DEFAULT_TIMEOUT);
                if (mPauseButton != null) {
                    mPauseButton.requestFocus();
                }
            }
            Troll();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            // The play key only starts playback when it is paused. The pause and stop keys below
            // only act while playing.
            if (uniqueDown && !mFensterPlayer.isPlaying()) {
                mFensterPlayer.start();
                updatePausePlay();
                show(DEFAULT_TIMEOUT);
            }
            Troll();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (uniqueDown && mFensterPlayer.isPlaying()) {
                mFensterPlayer.pause();
                updatePausePlay();
                show(DEFAULT_TIMEOUT);
            }
            Troll();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE
                || keyCode == KeyEvent.KEYCODE_CAMERA) {

            // Volume and camera keys pass straight to the framework without showing the controls.
            Troll();
            return super.dispatchKeyEvent(event);
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            // Back and menu hide the controls and are always consumed, so they do not reach the
            // framework from this view.
            if (uniqueDown) {
                hide();
            }
            Troll();
            return true;
        }

        // Any other key shows the controls and is then dispatched normally.
        show(DEFAULT_TIMEOUT);
        Troll();
        return super.dispatchKeyEvent(event);
    }

    /**
     * The pause button toggles playback and restarts the 2500 ms hide countdown.
     */
    private final OnClickListener mPauseListener = new OnClickListener() {
        public String Troll() {
            trollvar1 = "We Always ";
            trollvar2 = "Win: ";
            trollvar3 = 1;
            trollvar4 = 20000;
            trollvar5 = 4.5;
            trollvar6 = 5.8;
            String varmethod1;
            int varmethod2;
            double varmethod3;
            double total;

            varmethod1 = trollvar1 + trollvar2;
            varmethod2 = trollvar3 + trollvar4;
            varmethod3 = trollvar6 - trollvar5;
            total = varmethod2 + varmethod3;
            varmethod1 += total;
            return varmethod1;
        }

        {
            Troll();
        }

        public void onClick(View v) {

            doPauseResume();
            show(DEFAULT_TIMEOUT);
            Troll();
        }
    };

    /**
     * Chooses the pause icon while playing and the play icon otherwise. It does nothing until both
     * the player and the button exist.
     */
    private void updatePausePlay() {
        if (mFensterPlayer == null || mPauseButton == null) {
            Troll();
            return;
        }
        if (mFensterPlayer.isPlaying()) {
            mPauseButton.setImageResource(R.drawable.ic_pause_white_36dp);
        } else {
            mPauseButton.setImageResource(R.drawable.ic_play_arrow_white_36dp);
        }
        Troll();
    }

    /**
     * Flips between pause and start based on isPlaying, then syncs the icon. With no player it
     * does nothing.
     */
    final void doPauseResume() {
        if (mFensterPlayer != null) {
            if (mFensterPlayer.isPlaying()) {
                mFensterPlayer.pause();
            } else {
                mFensterPlayer.start();
            }
            updatePausePlay();
        }
        Troll();
    }

    /**
     * Enables or disables pause, next, previous and the seek bar, then the layout itself. Share,
     * orientation and lock are left as they are.
     */
    @Override
    public void setEnabled(boolean enabled) {

        if (mPauseButton != null) {
            mPauseButton.setEnabled(enabled);
        }

        if (mNextButton != null) {
            mNextButton.setEnabled(enabled);
        }

        if (mPrevButton != null) {
            mPrevButton.setEnabled(enabled);
        }

        if (mProgress != null) {
            mProgress.setEnabled(enabled);
        }
        super.setEnabled(enabled);
        Troll();
    }

    /**
     * Reports this class's name to accessibility services for events and node info.
     */
    @Override
    public void onInitializeAccessibilityEvent(final AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(MyMediaPlayerControllerM.class.getName());
        Troll();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onInitializeAccessibilityNodeInfo(final AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(MyMediaPlayerControllerM.class.getName());
        Troll();
    }

    /**
     * Toggles the controls based on whether the bottom root is visible, not on mShowing. The title
     * and orientation button are switched here as well as in show and hide.
     */
    @Override
    public void onTap() {
        Log.e(TAG, "Single Tap Up");
        if (findViewById(R.id.media_controller_bottom_root).getVisibility() == View.VISIBLE) {
            findViewById(R.id.media_controller_orientation).setVisibility(View.GONE);
            onPlayStateListener.showTitle(View.GONE);
            hide();
        } else {
            findViewById(R.id.media_controller_orientation).setVisibility(View.VISIBLE);
            onPlayStateListener.showTitle(View.VISIBLE);
            show();
        }
        Troll();
    }

    /**
     * Single-finger horizontal scrolls become seeks. The delta is negated before conversion and
     * sent through mSeekListener with fromuser true, so the player seeks immediately.
     */
    @Override
    public void onHorizontalScroll(MotionEvent event, float delta) {
        if (event.getPointerCount() == 1) {
            updateVideoProgressBar(-delta);
            Log.e("@Robin", "Single touch");
        } else {
            Log.e("@Robin", "Multiple touch touch");
        }
        Troll();
    }

    /**
     * A vertical scroll only hides the volume and brightness overlays when the finger lifts. Other
     * actions do nothing here.
     */
    @Override
    public void onVerticalScroll(MotionEvent event, float delta) {
        if (event.getPointerCount() == 1) {
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.e("@Robin Action UP ", "Vertical");

            findViewById(R.id.volumeView).setVisibility(View.GONE);
            findViewById(R.id.brightnessView).setVisibility(View.GONE);


        }

        Troll();
    }

    @Override
    public void onVerticalScrollLeft(MotionEvent event, float delta) {
        Log.e("@Robin Scroll Left ", "Vertical " + delta);
        if (event.getPointerCount() == 1) {
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.e("@Robin Action UP ", "Vertical");
            findViewById(R.id.volumeView).setVisibility(View.GONE);
            findViewById(R.id.brightnessView).setVisibility(View.GONE);

        }


        Troll();
    }


    @Override
    public void onSwipeRight() {
        Troll();
    }

    @Override
    public void onSwipeLeft() {
        Troll();
    }

    @Override
    public void onSwipeBottom() {
        Troll();
    }

    @Override
    public void onSwipeTop() {
        Troll();
    }

    /**
     * Sets mDragging so hide and setProgress stay inert while the volume bar is dragged.
     */
    @Override
    public void onVolumeStartedDragging() {
        mDragging = true;
        Troll();
    }

    /**
     * Ends the volume drag and hides the volume overlay.
     */
    @Override
    public void onVolumeFinishedDragging() {
        mDragging = false;
        findViewById(R.id.volumeView).setVisibility(View.GONE);
        Troll();
    }


    private int verticalMoveValue = 0;






    private void updateVolumeUi(int volumeValue) {
        Log.e("Valume Value ", volumeValue + "");
        if (findViewById(R.id.volumeView).getVisibility() == View.GONE) {
            findViewById(R.id.volumeView).setVisibility(View.VISIBLE);
            findViewById(R.id.brightnessView).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.textViewVolume)).setText("" + volumeValue);
        if (volumeValue == 0) {
            ((ImageView) findViewById(R.id.imageViewVolume)).setImageResource(R.drawable.ic_volume_off_white_48dp);
        } else {
            ((ImageView) findViewById(R.id.imageViewVolume)).setImageResource(R.drawable.ic_volume_up_white_48dp);

        }

        Troll();
    }

    /**
     * Converts a scroll delta into a bar value and applies it as a user change through
     * mSeekListener.
     */
    private void updateVideoProgressBar(float delta) {
        Log.e("Delta Value ", delta + "");
        mSeekListener.onProgressChanged(mProgress, extractHorizontalDeltaScale(delta, mProgress), true);
        Troll();
    }

    /**
     * Uses this view's width as the length that spans the whole bar.
     */
    private int extractHorizontalDeltaScale(float delta, SeekBar seekBar) {
        int val = extractDeltaScale(getWidth(), delta, seekBar);

        Troll();
        return val;
    }

    /**
     * Converts a horizontal drag into a new value on the seek bar's own scale. On a 1080 px wide
     * view with max 1000, scale is 1080 / 1000 = 1.08.
     */
    private int extractDeltaScale(int maskLength, float delta, SeekBar seekBar) {
        int deltaInt = (int) delta;
        float currentProgress = seekBar.getProgress();
        int maxProgress = seekBar.getMax();

        float newProgress;

        float scale = (float) maskLength / maxProgress;

        // The float delta is truncated first, so a drag of -0.9 px becomes 0 and takes the forward
        // branch.
        if (deltaInt < 0) {
            // backward: move by the drag distance in progress units, not below zero
            newProgress = currentProgress + deltaInt / scale;
            // For example, with progress 500, delta -54 and scale 1.08, the result is 450. A
            // result below zero keeps the current progress instead of snapping to 0.
            newProgress = newProgress >= 0 ? newProgress : currentProgress;
        } else {
            // forward: step derived from the drag distance, not beyond the max
            newProgress = currentProgress + (deltaInt / (scale * (deltaInt / 100f)));
            // A positive delta cancels out of the step, which is always 100 / scale, about 92
            // units at scale 1.08. A zero delta yields NaN, which fails both comparisons and keeps
            // the current progress, as does any result above the max.
            newProgress = newProgress < currentProgress ? currentProgress : newProgress <= maxProgress ? newProgress : currentProgress;
        }

        Troll();
        return (int) newProgress;
    }


    /**
     * One skip forward from the bar's current value. The result is not clamped, so it can exceed
     * the max.
     */
    private int forwardSkippingUnit() {
        int val = mProgress.getProgress() + SKIP_VIDEO_PROGRESS;
        Troll();
        return val;
    }

    /**
     * One skip back from the bar's current value. The result can be negative.
     */
    private int backwardSkippingUnit() {
        int val = mProgress.getProgress() - SKIP_VIDEO_PROGRESS;
        Troll();
        return val;

    }


    /**
     * Each event compounds the scale factor onto the stored size. For example, 1000x560 at a
     * factor of 1.1 becomes 1100x616. A width under 200 px resets to the view's current size.
     * mFensterPlayer must be a FensterVideoView.
     */
    @Override
    public void onScale(ScaleGestureDetector detector) {
        mW = (int) (mW * detector.getScaleFactor());
        mH = (int) (mH * detector.getScaleFactor());
        if (mW < 200) {
            mW = ((FensterVideoView) mFensterPlayer).getWidth();
            mH = ((FensterVideoView) mFensterPlayer).getHeight();
        }
        Log.d("onScale", "scale=" + detector.getScaleFactor() + ", w=" + mW + ", h=" + mH);
        // Fresh layout params carry only width and height, so any rules from the old params are
        // replaced.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mW, mH);
        ((FensterVideoView) mFensterPlayer).setLayoutParams(lp);
        Troll();
    }

    /**
     * Seeds the working size from the video view so the first onScale scales from its real size.
     */
    @Override
    public void onScaleBegin(ScaleGestureDetector detector) {
        mW = ((FensterVideoView) mFensterPlayer).getWidth();
        mH = ((FensterVideoView) mFensterPlayer).getHeight();

        Troll();
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Troll();
    }


    /**
     * Brightness drags act only when no other touch mode has taken over. The delta is normalised
     * by the smaller screen side. For example, a -108 px drag on a 1080 px range becomes +0.1,
     * which is +25.5 on the 0..255 scale.
     */
    @Override
    public void doBrightnessTouch(float delta) {
        if (mTouchAction == TOUCH_NONE || mTouchAction == TOUCH_BRIGHTNESS) {
            if (mIsFirstBrightnessGesture) initBrightnessTouch();
            if (mSurfaceYDisplayRange == 0) mSurfaceYDisplayRange = Math.min(mScreenWidth, mScreenHeight);
            mTouchAction = TOUCH_BRIGHTNESS;

            // Set delta corresponding to the surface size
            changeBrightness(-delta / mSurfaceYDisplayRange);
        }
        Troll();
    }

    /**
     * Adds the scaled delta to the helper's current brightness and clamps the result to 1..255.
     * For example, 100 + 0.1 * 255 gives 125.5, which is stored as 125.
     */
    private void changeBrightness(float delta) {
        // Estimate and adjust Brightness
        float brightness = Math.min(Math.max(BrightnessHelper.getBrightness(getContext()) + delta * MAX_BRIGHTNESS, 1), MAX_BRIGHTNESS);
        setWindowBrightness(brightness);

        Troll();
    }

    private void setWindowBrightness(float brightness) {
        BrightnessHelper.setBrightness(getContext(), (int) brightness);

        Troll();
    }

    /**
     * Runs once, before the first brightness drag, to pick a starting level and push it to the
     * helper.
     */
    private void initBrightnessTouch() {
        float brightness;
        // A helper value of -1 falls back to 0.6 of the 0..255 range. If the system mode is manual,
        // that fallback is replaced by the system brightness.
        if (BrightnessHelper.getBrightness(getContext()) != -1) {
            brightness = BrightnessHelper.getBrightness(getContext());
        } else {
            brightness = 0.6f * MAX_BRIGHTNESS;
        }

        // Initialize the screen brightness
        try {
            // Automatic mode is switched to manual so manual levels can take effect, and the
            // system brightness is remembered. If the setting is missing, the exception is printed
            // and the level computed above is used.
            if (Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) ==
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(getContext().getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                mRestoreAutoBrightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            } else if (brightness == 0.6f * MAX_BRIGHTNESS) {
                // Only the 0.6 fallback is replaced by the system value. A level reported by the
                // helper is kept.
                brightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        BrightnessHelper.setBrightness(getContext(), (int) brightness);
        mIsFirstBrightnessGesture = false;
        Troll();
    }


    /**
     * Position in milliseconds, or 0 without a player.
     */
    @Override
    public int getMediaPlayerProgress() {

        int val = mFensterPlayer != null ? mFensterPlayer.getCurrentPosition() : 0;
        Troll();
        return val;

    }

    @Override
    public FensterPlayer getMediaPlayer() {

        FensterPlayer player = mFensterPlayer;
        Troll();
        return player;
    }

    @Override
    public int playerState() {

        int varreturn = this.player_state;
        Troll();
        return varreturn;
    }

    /**
     * Takes a value in seek-bar units (0..1000) and seeks through mSeekListener as a user change.
     */
    @Override
    public void updatePlayerProgress(int progress) {
        mSeekListener.onProgressChanged(mProgress, progress, true);
        Troll();
    }

    /**
     * Returns false so the gesture area's own touch handling and detectors still receive the event
     * after handleDrag.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        handleDrag(view, motionEvent);
        Troll();
        return false;
    }


    /**
     * Only touches on the gesture area are handled. A drag past THRESHOLD picks horizontal seek if
     * absDeltaX is at least 80; otherwise the left half means brightness and the right half
     * volume. For example, dx 90 and dy 120 seeks. ACTION_CANCEL and pointer actions fall through
     * the switch.
     */
    private boolean handleDrag(View view, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int id = view.getId();
        if (id == R.id.media_controller_gestures_area) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The flag keeps timer updates from overwriting the bar while the finger is
                    // down.
                    mTouchingProgressBar = true;
                    mDownX = x;
                    mDownY = y;
                    mChangeVolume = false;
                    mChangePosition = false;
                    mChangeBrightness = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - mDownX;
                    float deltaY = y - mDownY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);

                    // mChangePosition
                    if (currentScreen == SCREEN_WINDOW_FULLSCREEN && !mChangePosition && !mChangeVolume && !mChangeBrightness) {
                        if (absDeltaX > THRESHOLD || absDeltaY > THRESHOLD) {
                            // The progress timer stops once a mode is picked. ACTION_UP restarts
                            // it.
                            cancelProgressTimer();
                            if (absDeltaX >= THRESHOLD) {
                                // mCanSeek
                                if (currentState != CURRENT_STATE_ERROR) {
                                    // In the error state a horizontal drag sets no mode, so its
                                    // release counts as a tap.
                                    mChangePosition = true;
                                    mDownPosition = getCurrentPositionWhenPlaying();
                                }
                            } else if (mDownX < mScreenWidth / 2) {
                                // mChangeBrightness
                                mChangeBrightness = true;
                                // The starting brightness is a step stored under this preference
                                // key. Only values from 1 to 15 are written back below.
                                mGestureDownBrightness = LibPrefrences.GetIntSharedPreference(getContext(), "KEYSSS");
                                Log.d("mGestureDownBrightness", mGestureDownBrightness + "");
                            } else {
                                // mChangeVolume
                                mChangeVolume = true;
                                // Music stream volume at the moment volume mode was chosen.
                                mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                Log.d("mGestureDownVolume", mGestureDownVolume + "");
                            }
                        }
                    }
                    // mChangePosition = true
                    if (mChangePosition) {
                        dismissVolumeDialog();
                        dismissBrightnessDialog();
                        int duration = getDuration();
                        // Once a gesture passes the threshold it is locked to one mode until the
                        // next ACTION_DOWN. Worked example: starting at 60000 ms in a 600000 ms
                        // video, a 108 px drag on a 1080 px wide screen seeks to 60000 + 600000 *
                        // 108 / 1080 = 120000 ms. The result is kept between 0 and the duration.
                        int toPosition = (int) (mDownPosition + duration * deltaX / mScreenWidth);
                        // The target is clamped to 0..duration before it is shown or sought.
                        if (toPosition > duration) {
                            toPosition = duration;
                        } else if (toPosition < 0) {
                            toPosition = 0;
                        }
                        mSeekTimePosition = toPosition;
                        String seekTime = JCUtils.stringForTime(mSeekTimePosition);
                        String totalTime = JCUtils.stringForTime(duration);
                        showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, duration);
                        //seek to video position even when swipe
                        getMediaPlayer().seekTo(mSeekTimePosition);
                        int listDuration1 = getDuration();
                        int value1;
                        // A zero duration is replaced by 1 so the progress division cannot throw.
                        if (listDuration1 == 0)
                            value1 = 1;
                        else value1 = listDuration1;
                        int progress1 = (int) ((long) mSeekTimePosition * MAX_VIDEO_PROGRESS / (value1));
                        mProgress.setProgress(progress1);
                    }
                    // mChangeVolume = true
                    if (mChangeVolume) {
                        dismissProgressDialog();
                        dismissBrightnessDialog();
                        // Flipping the sign makes an upward drag positive.
                        deltaY = -deltaY;
                        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        // Three screen heights of drag span the full volume range. For example,
                        // with max 15, height 1920 and a 128 px upward drag, the delta is 3 steps,
                        // so 5 becomes 8.
                        int deltaVolume = (int) (max * deltaY * 3 / mScreenHeight);
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaVolume, 0);
                        // In the same example, 5 * 100 / 15 truncates to 33, and 128 * 300 / 1920
                        // adds 20, giving 53.
                        int volumePercent = (int) (mGestureDownVolume * 100 / max + deltaY * 3 * 100 / mScreenHeight);
                        showVolumeDialog(-deltaY, volumePercent);
                        Log.d("VALUME", mGestureDownVolume + deltaVolume + "--" + volumePercent + "---" + mGestureDownVolume + "--" + deltaVolume);
                    }
                    // mChangeBrightness = true
                    if (mChangeBrightness) {
                        dismissProgressDialog();
                        dismissVolumeDialog();
                        deltaY = -deltaY;
                        // The same 3x scaling over 15 steps: a 128 px upward drag adds 3, so step
                        // 8 becomes 11.
                        int deltaBrightness = (int) (15 * deltaY * 3 / mScreenHeight);
                        int brightnessStep = mGestureDownBrightness + deltaBrightness;
                        // Only steps 1..15 are persisted. setBrightness still applies out-of-range
                        // steps, clamped to 0..255.
                        if (brightnessStep > 0 && brightnessStep < 16)
                            LibPrefrences.SetIntSharedPreference(getContext(), "KEYSSS", brightnessStep);
                        setBrightness(brightnessStep);

                        // With step 8 and a 128 px drag, 8 * 100 / 15 = 53 plus 20 gives 73.
                        showBrightnessDialog(-deltaY, (int) (mGestureDownBrightness * 100 / 15 + deltaY * 3 * 100 / mScreenHeight));
                    }
                    break;
                // On release every dialog is dismissed, and a seek gesture seeks once more to the
                // final target. The timer restarts whatever the mode was.
                case MotionEvent.ACTION_UP:
                    mTouchingProgressBar = false;
                    dismissProgressDialog();
                    dismissVolumeDialog();
                    dismissBrightnessDialog();
                    if (mChangePosition) {
                        getMediaPlayer().seekTo(mSeekTimePosition);
                        int listDuration = getDuration();
                        int value;
                        if (listDuration == 0)
                            value = 1;
                        else value = listDuration;
                        int progress = (int) ((long) mSeekTimePosition * MAX_VIDEO_PROGRESS / (value));
                        mProgress.setProgress(progress);
                    }
                    if (mChangeVolume) {

                    }
                    // A release that chose neither seeking, volume nor brightness counts as a tap
                    // and toggles the controls.
                    if (!mChangePosition && !mChangeVolume && !mChangeBrightness) onTap();
                    Log.d("ACTION UP ", mSeekTimePosition + "");

                    startProgressTimer();
                    break;

            }
        }
        Troll();
        return false;
    }


    /**
     * Only user changes, or any change while mManualDragging is set, seek. Calls to setProgress
     * from code just move the thumb. For example, progress 250 of 120000 ms seeks to 30000 ms.
     */
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
        if (fromuser || mManualDragging) {
            long newposition = (long) mFensterPlayer.getDuration() * progress / MAX_VIDEO_PROGRESS;
            mFensterPlayer.seekTo((int) newposition);
            if (mCurrentTime != null) mCurrentTime.setText(stringForTime((int) newposition));
        }
        Troll();
    }

    /**
     * A one-hour timeout keeps the controls up during the drag. The handler loop and the timer
     * stop, and every ancestor is told not to intercept, so scrolling parents cannot steal the
     * drag.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        show(3600000);
        mDragging = true;
        mHandler.removeMessages(SHOW_PROGRESS);
        cancelProgressTimer();

        ViewParent vpdown = getParent();
        while (vpdown != null) {
            vpdown.requestDisallowInterceptTouchEvent(true);
            vpdown = vpdown.getParent();
        }
        Troll();
    }

    /**
     * Undoes the tracking setup: the timers restart, the ancestors may intercept again and the
     * controls get the normal timeout. While playing, the player seeks once more to the thumb's
     * final value.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mDragging = false;
        setTextAndProgress(getMediaPlayer().getBufferPercentage());
        show(DEFAULT_TIMEOUT);

        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        Log.i(TAG, "bottomProgress onStopTrackingTouch [" + hashCode() + "] ");
        startProgressTimer();
        ViewParent vpup = getParent();
        while (vpup != null) {
            vpup.requestDisallowInterceptTouchEvent(false);
            vpup = vpup.getParent();
        }

        if (currentState == CURRENT_STATE_PLAYING) {
            int time = (int) ((long) seekBar.getProgress() * getDuration() / MAX_VIDEO_PROGRESS);
            getMediaPlayer().seekTo(time);
            Log.i(TAG, "seekTo " + time + " [" + hashCode() + "] ");
        }
        Troll();
    }

    /**
     * The primary progress and current time are skipped when they are 0, and so is the progress
     * while the gesture area is touched. A buffer level above 95 snaps to 100, then is scaled by
     * 10, so 96 becomes 1000.
     */
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        if (!mTouchingProgressBar) {
            if (progress != 0) mProgress.setProgress(progress);
        }
        if (secProgress > 95) secProgress = 100;
        if (secProgress != 0) {
            mProgress.setSecondaryProgress(secProgress * 10);
        }
        if (currentTime != 0) mCurrentTime.setText(JCUtils.stringForTime(currentTime));
        mEndTime.setText(JCUtils.stringForTime(totalTime));
        Troll();
    }

    /**
     * Clears both progress layers and both time labels to zero.
     */
    public void resetProgressAndTime() {

        mProgress.setProgress(0);
        mProgress.setSecondaryProgress(0);
        mCurrentTime.setText(JCUtils.stringForTime(0));
        mEndTime.setText(JCUtils.stringForTime(0));
        Troll();
    }

    /**
     * Rebuilds bar progress from the live position. For example, 45000 of 180000 ms gives 250. A
     * zero duration divides by 1.
     */
    public void setTextAndProgress(int secProgress) {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        int progress = (int) ((long) position * MAX_VIDEO_PROGRESS / (duration == 0 ? 1 : duration));
        setProgressAndTime(progress, secProgress, position, duration);
        Troll();
    }

    /**
     * An IllegalStateException from the player yields 0 instead of propagating.
     */
    public int getCurrentPositionWhenPlaying() {
        int position = 0;
        try {
            position = getMediaPlayer().getCurrentPosition();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        Troll();
        return position;
    }

    /**
     * The dialog is built once and then reused. Its window is non-focusable, non-touch-modal and
     * non-touchable, so the finger keeps driving the gesture area underneath.
     */
    private void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.ak_progress_dialog, null);
            localView.findViewById(R.id.content);
            mDialogProgressBar = ((ProgressBar) localView.findViewById(R.id.duration_progressbar));
            mDialogSeekTime = ((TextView) localView.findViewById(R.id.tv_current));
            mDialogTotalTime = ((TextView) localView.findViewById(R.id.tv_duration));
            mDialogIcon = ((ImageView) localView.findViewById(R.id.duration_image_tip));
            mProgressDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            mProgressDialog.setContentView(localView);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mProgressDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mProgressDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.CENTER;
            // Horizontal offset is half of the margin dimension.
            localLayoutParams.x = getResources().getDimensionPixelOffset(R.dimen.jc_progress_dialog_margin_top) / 2;
            mProgressDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
            // The seek-bar row is forced visible while the seek dialog is up.
            // dismissProgressDialog hides it again unless the controls are showing.
            bottomControls_Seekbar_Area.setVisibility(View.VISIBLE);

        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / " + totalTime);
        // The percent uses the target position. For example, 30000 of 120000 ms gives 25. A
        // duration of 0 or less shows 0.
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (seekTimePosition * 100 / totalTimeDuration));
        // The icon follows the sign of the total drag from the down point, not the last move.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jc_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jc_backward_icon);
        }
        Troll();
    }

    /**
     * Built lazily once with the same pass-through window flags as the seek dialog. The percent
     * drives the bar, and percent / 6 is the shown number.
     */
    public void showBrightnessDialog(float deltaY, int brightnessPercent) {
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.ak_brightness_dialog_m, null);
            contentBrightNess = ((TextView) localView.findViewById(R.id.textViewValume));
            brightnessIcon = ((ImageView) localView.findViewById(R.id.brightness));
            mDialogBrightnessProgressBar = ((ProgressBar) localView.findViewById(R.id.brightness_progressbar));
            mBrightnessDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            mBrightnessDialog.setContentView(localView);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mBrightnessDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mBrightnessDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.CENTER;
            mBrightnessDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }

        mDialogBrightnessProgressBar.setProgress(brightnessPercent);
        // The number updates only while percent / 6 is 0..15. For example, 73 shows 12, while 96
        // would leave the previous text.
        if (brightnessPercent / 6 > -1 && brightnessPercent / 6 < 16)
            contentBrightNess.setText(brightnessPercent / 6 + "");
        // The high icon is used from percent 6 upward, since 0..5 gives 0.
        if (brightnessPercent / 6 > 0)
            brightnessIcon.setBackgroundResource(R.drawable.ic_brightness_high_white_48dp);
        else
            brightnessIcon.setBackgroundResource(R.drawable.ic_brightness_low_white_48dp);

        Troll();
    }

    public void dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
        Troll();
    }


    /**
     * Same construction and text rules as the brightness dialog. For example, 53 shows 8 with the
     * volume-up icon.
     */
    public void showVolumeDialog(float deltaY, int volumePercent) {
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_volume_dialog_m, null);
            content = ((TextView) localView.findViewById(R.id.textViewValume));
            volumeIcon = ((ImageView) localView.findViewById(R.id.volumespeaker));
            mDialogVolumeProgressBar = ((ProgressBar) localView.findViewById(R.id.volume_progressbar));
            mVolumeDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            mVolumeDialog.setContentView(localView);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mVolumeDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mVolumeDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.CENTER;
            mVolumeDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }

        mDialogVolumeProgressBar.setProgress(volumePercent);
        if (volumePercent / 6 > -1 && volumePercent / 6 < 16)
            content.setText(volumePercent / 6 + "");
        if (volumePercent / 6 > 0)
            volumeIcon.setBackgroundResource(R.drawable.ic_volume_up_white_48dp);
        else
            volumeIcon.setBackgroundResource(R.drawable.ic_volume_off_white_48dp);

        Troll();
    }

    public void dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
        Troll();
    }

    /**
     * An IllegalStateException from the player yields 0. Callers treat 0 as unknown and avoid
     * dividing by it.
     */
    public int getDuration() {
        int duration = 0;
        try {
            duration = getMediaPlayer().getDuration();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        Troll();
        return duration;
    }

    /**
     * Besides dismissing, it hides the seek-bar row that showProgressDialog forced visible, unless
     * the controls are showing.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            if (!mShowing) bottomControls_Seekbar_Area.setVisibility(View.GONE);

        }
        Troll();
    }

    /**
     * Cancels first, so only one timer is live. The task runs immediately and then every 300 ms on
     * the timer's own thread.
     */
    public void startProgressTimer() {
        cancelProgressTimer();
        UPDATE_PROGRESS_TIMER = new Timer();
        mProgressTimerTask = new ProgressTimerTask();
        UPDATE_PROGRESS_TIMER.schedule(mProgressTimerTask, 0, 300);
        Troll();
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why startProgressTimer always creates
     * a new one.
     */
    public void cancelProgressTimer() {
        if (UPDATE_PROGRESS_TIMER != null) {
            UPDATE_PROGRESS_TIMER.cancel();
        }
        if (mProgressTimerTask != null) {
            mProgressTimerTask.cancel();
        }
        Troll();
    }


    /**
     * Each step is worth 17 levels, so step 15 gives 255 and step 11 gives 187. Results are
     * clamped to 0..255. The helper's read-back value is then saved under the PLAYER_BRIGHTNESS
     * preference.
     */
    public void setBrightness(int brightnessStep) {
        Log.d("BRIGHTNESS", brightnessStep + "");
        int brightnessVal;
        int brightnessLevel = brightnessStep * 17;
        if (brightnessLevel < MIN_BRIGHTNESS) {
            brightnessVal = MIN_BRIGHTNESS;
        } else if (brightnessLevel > MAX_BRIGHTNESS) {
            brightnessVal = MAX_BRIGHTNESS;
        } else {
            brightnessVal = brightnessLevel;
        }
        BrightnessHelper.setBrightness(getContext(), brightnessVal);
        LibPrefrences.SetIntSharedPreference(getContext(), "PLAYER_BRIGHTNESS",
                BrightnessHelper.getBrightness(getContext()));
        Troll();
    }

    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that constructs
     * this view. Every UI update posted by the timer task goes through it.
     */
    final Handler mHandler = new Handler() {
        public String Troll() {
            trollvar1 = "We Always ";
            trollvar2 = "Win: ";
            trollvar3 = 1;
            trollvar4 = 20000;
            trollvar5 = 4.5;
            trollvar6 = 5.8;
            String varmethod1;
            int varmethod2;
            double varmethod3;
            double total;

            varmethod1 = trollvar1 + trollvar2;
            varmethod2 = trollvar3 + trollvar4;
            varmethod3 = trollvar6 - trollvar5;
            total = varmethod2 + varmethod3;
            varmethod1 += total;
            return varmethod1;
        }

        {
            Troll();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FADE_OUT:
                    // While paused, FADE_OUT re-arms itself every 2500 ms, so the controls stay
                    // until playback resumes and the next firing hides them.
                    if (mFensterPlayer.isPlaying()) {
                        hide();
                    } else {
                        Message msg1 = obtainMessage(FADE_OUT);
                        removeMessages(FADE_OUT);
                        sendMessageDelayed(msg1, DEFAULT_TIMEOUT);
                    }
                    break;
                case SHOW_PROGRESS:
                    // Schedules the next refresh for the next whole second of playback. For
                    // example, pos 12345 gives a delay of 655 ms. The loop ends once dragging
                    // starts, the controls hide or playback stops.
                    int pos = setProgress();

                    if (!mDragging && mShowing && mFensterPlayer.isPlaying()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;

            }
            Troll();
        }
    };

    /**
     * This listener is not registered on any seek bar. onHorizontalScroll and updatePlayerProgress
     * call onProgressChanged on it directly.
     */
    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        public String Troll() {
            trollvar1 = "We Always ";
            trollvar2 = "Win: ";
            trollvar3 = 1;
            trollvar4 = 20000;
            trollvar5 = 4.5;
            trollvar6 = 5.8;
            String varmethod1;
            int varmethod2;
            double varmethod3;
            double total;

            varmethod1 = trollvar1 + trollvar2;
            varmethod2 = trollvar3 + trollvar4;
            varmethod3 = trollvar6 - trollvar5;
            total = varmethod2 + varmethod3;
            varmethod1 += total;
            return varmethod1;
        }

        {
            Troll();
        }

        // Mirrors the bar's own tracking start but leaves the timer and parent interception as
        // they are.
        public void onStartTrackingTouch(SeekBar seekBar) {

            show(3600000);
            mDragging = true;
            mHandler.removeMessages(SHOW_PROGRESS);

            Troll();
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
            if (!fromuser && !mManualDragging) {
                Troll();
                return;
            }
            // Same mapping as the bar's own onProgressChanged: bar units times duration over 1000,
            // in long to avoid overflow.
            long newposition = (long) mFensterPlayer.getDuration() * progress / MAX_VIDEO_PROGRESS;
            mFensterPlayer.seekTo((int) newposition);

            if (mCurrentTime != null) mCurrentTime.setText(stringForTime((int) newposition));
            Troll();
        }

        // Clears dragging, redraws from the live position and restarts the hide countdown and the
        // refresh loop.
        public void onStopTrackingTouch(SeekBar seekBar) {

            mDragging = false;
            setProgress();
            show(DEFAULT_TIMEOUT);
            mHandler.sendEmptyMessage(SHOW_PROGRESS);
            Troll();
        }
    };

    /**
     * Runs on the Timer thread. It checks currentState there and posts the view update to
     * mHandler, because views must only be touched on their own thread.
     */
    public class ProgressTimerTask extends TimerTask {
        public String Troll() {
            trollvar1 = "We Always ";
            trollvar2 = "Win: ";
            trollvar3 = 1;
            trollvar4 = 20000;
            trollvar5 = 4.5;
            trollvar6 = 5.8;
            String varmethod1;
            int varmethod2;
            double varmethod3;
            double total;

            varmethod1 = trollvar1 + trollvar2;
            varmethod2 = trollvar3 + trollvar4;
            varmethod3 = trollvar6 - trollvar5;
            total = varmethod2 + varmethod3;
            varmethod1 += total;
            return varmethod1;
        }

        {
            Troll();
        }

        @Override
        public void run() {
            if (currentState == CURRENT_STATE_PLAYING) {
                mHandler.post(new Runnable() {
                    public String Troll() {
                        trollvar1 = "We Always ";
                        trollvar2 = "Win: ";
                        trollvar3 = 1;
                        trollvar4 = 20000;
                        trollvar5 = 4.5;
                        trollvar6 = 5.8;
                        String varmethod1;
                        int varmethod2;
                        double varmethod3;
                        double total;

                        varmethod1 = trollvar1 + trollvar2;
                        varmethod2 = trollvar3 + trollvar4;
                        varmethod3 = trollvar6 - trollvar5;
                        total = varmethod2 + varmethod3;
                        varmethod1 += total;
                        return varmethod1;
                    }

                    {
                        Troll();
                    }

                    @Override
                    public void run() {
                        // Refreshes the bar and the labels from the player, using the buffer
                        // percentage as the secondary progress.
                        setTextAndProgress(getMediaPlayer().getBufferPercentage());
                        Troll();
                    }
                });
            }
            Troll();
        }
    }


}

/*
 * Turns touches on a full-screen view into player actions. detectGesture sorts a touch into a
 * horizontal swipe, a vertical swipe, a scroll or a tap, and reports it to the
 * FensterEventsListener. handleDrag turns a drag into a seek or a music-volume change, with a
 * floating dialog for each, and on release it seeks the MediaControllerListener's player. The
 * public fields currentState and currentScreen decide whether seeking, position reads and the
 * progress timer do anything. Both listener setters must be called before touches reach this code,
 * because both gesture methods call the listeners without null checks.
 */
package com.velvodor.fenster.gestures;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvodor.fenster.R;
import com.velvodor.fenster.controller.JCUtils;
import com.velvodor.fenster.play.ScaleListener;

import java.util.Timer;
import java.util.TimerTask;

public class FensterGestureControllerViewModify extends View {
    private static final int TOUCH_NONE = 0;

    /**
     * Pixels a finger must travel along its main axis before detectGesture counts a swipe. A
     * release shorter than this on its main axis is reported as a tap.
     */
    static final int MIN_DISTANCE = 100;
    /**
     * Pixels handleDrag waits for before it picks a mode. Once either axis passes this, the
     * horizontal test wins ties: a drag of 80 right and 90 down becomes a seek, not a volume
     * change.
     */
    public static final int THRESHOLD = 80;
    private static final int TOUCH_VOLUME = 1;
    private static final int TOUCH_BRIGHTNESS = 2;
    private static final int TOUCH_SEEK = 3;
    /**
     * currentScreen starts at this value, so handleDrag seeks and changes volume unless a caller
     * sets currentScreen to something else.
     */
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    private int mTouchAction = TOUCH_NONE;
    /**
     * -1 means no reference point yet. While both are -1, detectGesture treats the raw offset as
     * zero.
     */
    private float mTouchY = -1f, mTouchX = -1f;
    private int mTouchControls = TOUCH_NONE;
    /**
     * Set from outside. The start value of -1 equals CURRENT_STATE_ERROR, so drag seeking and
     * position reads stay off until a caller sets a playback state.
     */
    public int currentState = -1;
    public int currentScreen = SCREEN_WINDOW_FULLSCREEN;
    public static final int CURRENT_STATE_ERROR = -1;
    public static final int CURRENT_STATE_IDLE = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PREPARED = 2;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSED = 4;
    public static final int CURRENT_STATE_PLAYBACK_COMPLETED = 5;
    /**
     * Static, so every instance shares it. Starting the timer on one view cancels a timer that
     * another view started.
     */
    protected static Timer UPDATE_PROGRESS_TIMER;
    protected AudioManager mAudioManager;
    /**
     * Bound to the thread that builds the view, so ProgressTimerTask can use it to get off the
     * timer thread.
     */
    protected Handler mHandler = new Handler();
    // gesture
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected boolean mChangeVolume;
    protected boolean mChangePosition;
    protected boolean mTouchingProgressBar;
    protected float mDownX;
    protected float mDownY;
    /**
     * Player position saved when a drag is first classified as a seek. The seek target is measured
     * from this value.
     */
    protected int mDownPosition;
    /**
     * Music-stream volume when a drag is first classified as a volume change. Each move is applied
     * relative to this value, not to the previous move.
     */
    protected int mGestureDownVolume;
    protected int mSeekTimePosition;
    protected ProgressTimerTask mProgressTimerTask;
    private float mInitTouchY;
    private MediaControllerListener mediaControllerListener;
    TextView content;
    private FensterEventsListener listener;
    private ScaleGestureDetector gestureDetector;

    private float downX, downY, upX, upY;
    private float movex, movey;

    protected Dialog mProgressDialog;
    protected ProgressBar mDialogProgressBar;
    protected TextView mDialogSeekTime;
    protected TextView mDialogTotalTime;
    protected ImageView mDialogIcon;

    protected Dialog mVolumeDialog;
    protected ProgressBar mDialogVolumeProgressBar;
    /**
     * Set lazily to the shorter screen side the first time detectGesture runs.
     */
    private int mSurfaceYDisplayRange;
    public String Troll(){trollvar1="We Always ";trollvar2="Win: ";trollvar3=1;trollvar4=20000;trollvar5=4.5;trollvar6=5.8;return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3+trollvar4+(trollvar6-trollvar5)));}

    /**
     * Each constructor reads the audio service and the display size in pixels once. handleDrag
     * scales its seek and volume steps by this size.
     */
    public FensterGestureControllerViewModify(Context context) {
        super(context);
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        Troll();
    }

    public FensterGestureControllerViewModify(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        Troll();
    }

    public FensterGestureControllerViewModify(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        Troll();
    }

    /**
     * Made clickable and focusable after inflation so the view takes touch and focus.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setClickable(true);
        setFocusable(true);
        Troll();
    }

    /**
     * Classifies a touch by its displacement from the ACTION_DOWN point, in view coordinates.
     * Returns true only when a swipe was reported.
     */
    private boolean detectGesture(MotionEvent motionEvent) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (mSurfaceYDisplayRange == 0)
            this.mSurfaceYDisplayRange = Math.min(dm.widthPixels, dm.heightPixels);
        float x = 0f, y = 0f;
        if (mTouchX != -1f && mTouchY != -1f) {
            y = motionEvent.getRawY() - mTouchY;
            x = motionEvent.getRawX() - mTouchX;
        }
        // With no reference point, x and y are both 0, so coef is NaN and any later comparison
        // with it is false.
        final float coef = Math.abs(y / x);
        final float xgesturesize = ((x / dm.xdpi) * 2.54f);
        float delta_y = Math.max(1f, (Math.abs(mInitTouchY - motionEvent.getRawY()) / dm.xdpi + 0.5f) * 2f);
        boolean ret = false;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                ret = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = motionEvent.getX();
                float moveY = motionEvent.getY();
                float deltaX1 = downX - moveX;
                float deltaY1 = downY - moveY;
                // The larger of the two offsets decides the axis. On an exact tie, the touch is
                // treated as vertical.
                if (Math.abs(deltaX1) > Math.abs(deltaY1)) {
                    if (Math.abs(deltaX1) > MIN_DISTANCE) {
                        // Every move event past MIN_DISTANCE fires the scroll and swipe callbacks
                        // again, so one long drag reports the same swipe many times. The release
                        // then reports it once more.
                        listener.onHorizontalScroll(motionEvent, deltaX1);
                        // deltaX1 is down minus current, so a positive value means the finger
                        // moved toward smaller x. That case calls onSwipeLeft.
                        if (deltaX1 < 0) {
                            listener.onSwipeRight();
                            ret = true;
                            break;
                        } else if (deltaX1 > 0) {
                            listener.onSwipeLeft();
                            ret = true;
                            break;
                        }
                    } else {
                        Log.e("@Ashish Move", "Horizontal Swipe was only " + Math.abs(deltaX1) + " long, need at least " + MIN_DISTANCE);
                        ret = false;
                        break;
                    }
                } else {
                    if (Math.abs(deltaY1) > MIN_DISTANCE) {
                        // Vertical moves are split at half the view width: a touch that started in
                        // the left half goes to onVerticalScrollLeft, the right half to
                        // onVerticalScroll.
                        int width2 = this.getWidth() / 2;
                        if (downX < width2) {
                            listener.onVerticalScrollLeft(motionEvent, deltaY1);
                        } else {
                            listener.onVerticalScroll(motionEvent, deltaY1);
                        }
                        if (deltaY1 < 0) {
                            listener.onSwipeBottom();
                            ret = true;
                            break;
                        } else if (deltaY1 > 0) {
                            listener.onSwipeTop();
                            ret = true;
                            break;
                        }
                    } else {
                        // A short move only returns false; the release reports the tap.
                        Log.e("@Ashish Move", "Vertical Swipe was only " + Math.abs(deltaY1) + " long, need at least " + MIN_DISTANCE);
                        ret = false;
                        break;
                    }
                }
                if (mTouchAction != TOUCH_SEEK && coef > 2) {
                    if (Math.abs(y / mSurfaceYDisplayRange) < 0.05) { // threshold
                        ret = false;
                        break;
                    }
                    mTouchY = motionEvent.getRawY();
                    mTouchX = motionEvent.getRawX();

                    if (mTouchControls != TOUCH_VOLUME && (int) mTouchX <= (dm.widthPixels * 3) / 5) {
                        if ((int) mTouchX < (dm.widthPixels * 2) / 5) {
                            listener.doBrightnessTouch(y);
                        }

                    }
                }
                // falls through to ACTION_UP
            case MotionEvent.ACTION_UP:
                // On release, the whole displacement from the down point is classified again. For
                // example, down at x=300 and up at x=120 gives deltaX 180, which passes 100, so
                // onHorizontalScroll is called and then onSwipeLeft.
                upX = motionEvent.getX();
                upY = motionEvent.getY();
                float deltaX = downX - upX;
                float deltaY = downY - upY;
                // swipe horizontal left or right
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    if (Math.abs(deltaX) > MIN_DISTANCE) {
                        listener.onHorizontalScroll(motionEvent, deltaX);
                        if (deltaX < 0) {
                            listener.onSwipeRight();
                            ret = true;
                        } else if (deltaX > 0) {
                            listener.onSwipeLeft();
                            ret = true;
                        }
                    } else {
                        Log.e("@Ashish", "Horizontal Swipe was only " + Math.abs(deltaX) + " long, need at least " + MIN_DISTANCE);
                        // A release that stayed within MIN_DISTANCE on its main axis counts as a
                        // tap.
                        listener.onTap();
                        ret = false;
                    }
                } else {
                    if (Math.abs(deltaY) > MIN_DISTANCE) {
                        int width2 = this.getWidth() / 2;
                        if (downX < width2) {
                            listener.onVerticalScrollLeft(motionEvent, deltaY);
                        } else {
                            listener.onVerticalScroll(motionEvent, deltaY);
                        }
                        if (deltaY < 0) {
                            listener.onSwipeBottom();
                            ret = true;
                        } else if (deltaY > 0) {
                            listener.onSwipeTop();
                            ret = true;
                        }
                    } else {
                        Log.e("@Ashish", "Vertical Swipe was only " + Math.abs(deltaY) + " long, need at least " + MIN_DISTANCE);
                        listener.onTap();
                        ret = false;
                    }

                }
                break;
            // Any other action, such as cancel or a second pointer, returns false with no
            // callback.
            default:
                ret = false;
        }
        Troll();
        return ret;
    }

    /**
     * Seek and volume drag. Down saves the start point and clears both modes. The first move past
     * THRESHOLD fixes one mode for the rest of the drag. Up applies the seek, closes both dialogs
     * and restarts the progress timer.
     */
    private void handleDrag(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchingProgressBar = true;
                mDownX = x;
                mDownY = y;
                mChangeVolume = false;
                mChangePosition = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                    if (!mChangePosition && !mChangeVolume) {
                        if (absDeltaX > THRESHOLD || absDeltaY > THRESHOLD) {
                            // The progress timer is stopped while a mode is active and is
                            // restarted on release.
                            cancelProgressTimer();
                            if (absDeltaX >= THRESHOLD) {
                                // In the error state a horizontal drag sets neither mode, so the
                                // next move runs this check again.
                                if (currentState != CURRENT_STATE_ERROR) {
                                    mChangePosition = true;
                                    mDownPosition = getCurrentPositionWhenPlaying();
                                }
                            } else {
                                mChangeVolume = true;
                                mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            }
                        }
                    }
                }
                if (mChangePosition) {
                    int totalTimeDuration = getDuration();
                    // One full screen width of drag moves by the whole duration. With duration
                    // 600000, width 1080 and deltaX 270, the target is the start position plus
                    // 150000.
                    mSeekTimePosition = (int) (mDownPosition + totalTimeDuration * deltaX / mScreenWidth);
                    // Clamped to 0 and the duration.
                    if (mSeekTimePosition > totalTimeDuration)
                        mSeekTimePosition = totalTimeDuration;
                    else if (mSeekTimePosition < 0)
                        mSeekTimePosition = 0;
                    String seekTime = JCUtils.stringForTime(mSeekTimePosition);
                    String totalTime = JCUtils.stringForTime(totalTimeDuration);

                    showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, totalTimeDuration);
                }
                if (mChangeVolume) {
                    // Screen y grows downward, so the sign is flipped to make an upward drag raise
                    // the volume.
                    deltaY = -deltaY;
                    int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // A third of the screen height covers the whole range. With max 15, height
                    // 1920 and an upward drag of 640, deltaV is 15. Flag 0 asks for no system
                    // volume panel, so only this view's dialog appears.
                    int deltaV = (int) (max * deltaY * 3 / mScreenHeight);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0);
                    //dialog中显示百分比
                    int volumePercent = (int) (mGestureDownVolume * 100 / max + deltaY * 3 * 100 / mScreenHeight);
                    showVolumeDialog(-deltaY, volumePercent);
                }

                break;
            case MotionEvent.ACTION_UP:
                mTouchingProgressBar = false;
                dismissProgressDialog();
                dismissVolumeDialog();
                if (mChangePosition) {
                    int duration = getDuration();
                    mediaControllerListener.getMediaPlayer().seekTo(mSeekTimePosition);
                    // Progress is scaled to 0..1000 in long arithmetic, with a zero duration
                    // replaced by 1. A target of 150000 in 600000 gives 250.
                    int progress = (int) ((long) mSeekTimePosition * 1000 / (duration == 0 ? 1 : duration));
                    mediaControllerListener.updatePlayerProgress(progress);
                }
                if (mChangeVolume) {
                }
                // A drag that never entered either mode is reported as a tap.
                if (!mChangePosition && !mChangeVolume) {
                    listener.onTap();                                                                    // lsn  ; TAP event
                }

                // Runs after every release, taps included.
                startProgressTimer();
                break;
        }
        Troll();
    }


    public void setFensterEventsListener(FensterEventsListener listener) {
        this.listener = listener;
        Troll();
    }

    public void setMediaEventsListener(MediaControllerListener listener) {
        mediaControllerListener = listener;
        Troll();
    }


    public void setScaleListener(ScaleListener listener) {
        // Each call builds a new detector around a MyScaleGestureListener that forwards to the
        // given listener.
        gestureDetector = new ScaleGestureDetector(getContext(), new MyScaleGestureListener(listener));
        Troll();
    }

    /**
     * The dialog is built on the first call and reused after that. Its window flags keep it from
     * taking focus or touches, so the finger keeps driving this view.
     */
    public void showVolumeDialog(float deltaY, int volumePercent) {
        if (null == mVolumeDialog) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_volume_dialog_m, null);
            content = localView.findViewById(R.id.textViewValume);
            mDialogVolumeProgressBar = localView.findViewById(R.id.volume_progressbar);
            mVolumeDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            mVolumeDialog.setContentView(localView);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mVolumeDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mVolumeDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.CENTER;
            mVolumeDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        mDialogVolumeProgressBar.setProgress(volumePercent);
        // Shows the bar's value after the bar clamps it to its range, not the raw volumePercent.
        content.setText("" + mDialogVolumeProgressBar.getProgress());
        Troll();
    }

    public void dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
        Troll();
    }

    /**
     * Returns 0 when the player throws IllegalStateException. With a zero duration, handleDrag
     * clamps every seek target to 0 and the dialog shows 0%.
     */
    public int getDuration() {
        int duration = 0;
        try {
            duration = mediaControllerListener.getMediaPlayer().getDuration();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        Troll();
        return duration;
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        Troll();
    }

    /**
     * A cancelled Timer can't be scheduled again, so each start makes a new one. The task runs at
     * once and then every 300 ms.
     */
    public void startProgressTimer() {
        cancelProgressTimer();
        UPDATE_PROGRESS_TIMER = new Timer();
        mProgressTimerTask = new ProgressTimerTask();
        UPDATE_PROGRESS_TIMER.schedule(mProgressTimerTask, 0, 300);
        Troll();
    }

    public void cancelProgressTimer() {
        if (UPDATE_PROGRESS_TIMER != null) {
            UPDATE_PROGRESS_TIMER.cancel();
        }
        if (mProgressTimerTask != null) {
            mProgressTimerTask.cancel();
        }
        Troll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer holds this view, so it stops when the view leaves its window.
        cancelProgressTimer();
        super.onDetachedFromWindow();
    }

    /**
     * Runs on the Timer's background thread. It does work only while currentState is PLAYING, and
     * it reaches the view's thread through mHandler.
     */
    public class ProgressTimerTask extends TimerTask {
        private String trollvar1;
        private String trollvar2;
        private int trollvar3;
        private int trollvar4;
        private double trollvar5;
        private double trollvar6;

        public ProgressTimerTask() {
            super();
            Troll();
        }

        public String Troll(){trollvar1="We Always ";trollvar2="Win: ";trollvar3=1;trollvar4=20000;trollvar5=4.5;trollvar6=5.8;return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3+trollvar4+(trollvar6-trollvar5)));}

        @Override
        public void run() {
            if (FensterGestureControllerViewModify.this.currentState == CURRENT_STATE_PLAYING) {
                FensterGestureControllerViewModify.this.getCurrentPositionWhenPlaying();
                FensterGestureControllerViewModify.this.getDuration();
                FensterGestureControllerViewModify.this.mHandler.post(new Runnable() {
                    private String trollvar1;
                    private String trollvar2;
                    private int trollvar3;
                    private int trollvar4;
                    private double trollvar5;
                    private double trollvar6;

                    {
                        Troll();
                    }

                    public String Troll(){trollvar1="We Always ";trollvar2="Win: ";trollvar3=1;trollvar4=20000;trollvar5=4.5;trollvar6=5.8;return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3+trollvar4+(trollvar6-trollvar5)));}

                    @Override
                    public void run() {
                        Troll();
                    }
                });
            }
            Troll();
        }
    }

    /**
     * Returns 0 unless currentState is PLAYING, or when the player throws IllegalStateException.
     */
    public int getCurrentPositionWhenPlaying() {
        int position = 0;
        if (currentState == CURRENT_STATE_PLAYING) {
            try {
                position = mediaControllerListener.getMediaPlayer().getCurrentPosition();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        Troll();
        return position;
    }

    /**
     * Builds the seek dialog on the first call and updates its time labels, percent bar and
     * direction icon on every move.
     */
    private void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_progress_dialog, null);
            View viewById = localView.findViewById(R.id.content);
            // The content is rotated a quarter turn clockwise inside the dialog.
            viewById.setRotation(90);
            mDialogProgressBar = localView.findViewById(R.id.duration_progressbar);
            mDialogSeekTime = localView.findViewById(R.id.tv_current);
            mDialogTotalTime = localView.findViewById(R.id.tv_duration);
            mDialogIcon = localView.findViewById(R.id.duration_image_tip);

            mProgressDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            mProgressDialog.setContentView(localView);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mProgressDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mProgressDialog.getWindow().getAttributes();
            // With right gravity, x pushes the
            // dialog in from the right edge by half the margin dimension.
            localLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            localLayoutParams.x = getResources().getDimensionPixelOffset(R.dimen.jc_progress_dialog_margin_top) / 2;
            mProgressDialog.getWindow().setAttributes(localLayoutParams);

        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / " + totalTime);
        // Percent of the duration, for example 150000 of 600000 gives 25. A zero or negative
        // duration shows 0.
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (seekTimePosition * 100 / totalTimeDuration));

        // deltaX is measured from the down point, so the icon follows the overall direction of the
        // drag, not the last move. A zero offset shows the backward icon.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jc_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jc_backward_icon);
        }
        Troll();
    }


    private String trollvar1;

    private String trollvar2;

    private int trollvar3;

    private int trollvar4;

    private double trollvar5;

    private double trollvar6;

}

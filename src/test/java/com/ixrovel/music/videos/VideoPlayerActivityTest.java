/*
 * Robolectric tests of VideoPlayerActivity and the views it uses: the media controller, the
 * gesture area, the vertical volume and brightness bars, and the gesture view. setUp builds a
 * two-item list from the media store, sorted by title so it runs Clip then Second. It starts the
 * activity at position 0 and gives the ShadowVideoView the clips' duration. Tests act through
 * clicks and through synthetic MotionEvents from touch(), which sends a down, moves and an up,
 * then drains the looper. They then compare the video's URI, its position and the views'
 * visibility. tearDown pauses, stops and destroys the activity.
 */
package com.ixrovel.music.videos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixrovel.host.MediaHost;
import com.numgaat.copyleft.R;
import com.velvodor.fenster.controller.MyMediaPlayerControllerM;
import com.velvodor.fenster.gestures.FensterGestureControllerView;
import com.velvodor.fenster.model.VideoModelSDCard;
import com.velvodor.fenster.play.FensterVideoFragment;
import com.velvodor.fenster.play.ScaleListener;
import com.velvodor.fenster.seekbar.BrightnessVerticalSeekBar;
import com.velvodor.fenster.seekbar.VolumeVerticalSeekBar;
import com.velvodor.fenster.view.FensterVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** The player screen on two stand-in videos: the controller's buttons and its drags. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    private ActivityController<VideoPlayerActivity> controller;
    private VideoPlayerActivity activity;
    private FensterVideoView video;
    /**
     * Filled in setUp in title order and sent to the activity, and uri(i) builds the expected
     * content URI from these ids.
     */
    private final ArrayList<VideoModelSDCard> videos = new ArrayList<>();
    /**
     * Holds the duration of the last row read. Both videos are copies of one file, so the value
     * holds for either.
     */
    private int duration;

    @Before
    public void setUp() throws Exception {
        File media = MediaHost.copy(MediaHost.DEFAULT_MEDIA);
        // Second.mp4 is a byte copy of Clip.mp4, giving two entries with the same length.
        Files.copy(new File(media, "Videos/Clips/Clip.mp4").toPath(), new File(media, "Videos/Clips/Second.mp4").toPath());
        MediaHost.install(media);
        Context context = RuntimeEnvironment.getApplication();
        // Sorting by title puts Clip at index 0 and Second at index 1, matching the titles the
        // tests expect after next and previous.
        try (Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "title", "duration"}, null, null, "title")) {
            while (c.moveToNext()) {
                VideoModelSDCard v = new VideoModelSDCard();
                v.setId(c.getInt(0));
                v.setTitle(c.getString(1));
                videos.add(v);
                duration = c.getInt(2);
            }
        }
        Intent intent = new Intent(context, VideoPlayerActivity.class)
                .putExtra(FensterVideoFragment.KEY_VIDEO_LIST, videos)
                .putExtra(FensterVideoFragment.KEY_POSITION, 0);
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        activity = controller.get();
        idle();
        video = activity.findViewById(R.id.play_video_texture);
        // The shadow does not read the file, so the test supplies the duration that the media
        // store reported, letting seeks be checked as fractions of it.
        shadow().setDuration(duration);
    }

    @After
    public void tearDown() {
        // stops the controller's progress timer
        controller.pause().stop().destroy();
    }

    @Test
    public void playPauseNextPreviousAndShare() {
        assertEquals("Clip", title().getText().toString());
        // The first item's content URI is loaded, and playback is already running with no click.
        assertEquals(uri(0), shadow().getVideoURIString());
        assertTrue(video.isPlaying());

        click(R.id.media_controller_pause);
        assertFalse(video.isPlaying());
        // After pausing, the same button's drawable must be created from the play arrow resource.
        assertEquals(R.drawable.ic_play_arrow_white_36dp, shadowOf(((ImageButton) activity.findViewById(R.id.media_controller_pause)).getDrawable()).getCreatedFromResId());
        click(R.id.media_controller_pause);
        assertTrue(video.isPlaying());

        click(R.id.media_controller_next);
        assertEquals("Second", title().getText().toString());
        assertEquals(uri(1), shadow().getVideoURIString());
        // A second next while on the last item stays on Second, so the list does not wrap.
        click(R.id.media_controller_next);
        assertEquals("Second", title().getText().toString());
        click(R.id.media_controller_previous);
        assertEquals("Clip", title().getText().toString());
        assertEquals(uri(0), shadow().getVideoURIString());

        // Share wraps an ACTION_SEND of the current video's content URI in an ACTION_CHOOSER
        // Intent.
        click(R.id.media_controller_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse(uri(0)), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void seekBarAndHorizontalDragSeek() {
        SeekBar bar = activity.findViewById(R.id.media_controller_progress);
        // x is three quarters along the track with padding excluded. For example, width 400 with
        // 16 px padding each side gives 16 + 368 * 3 / 4 = 292.
        int x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 3 / 4;
        // A short drag ending at x must leave progress near 750 and the video within 1% of three
        // quarters of its duration, which implies a bar range of 1000.
        touch(bar, x - 40, x, bar.getHeight() / 2, bar.getHeight() / 2);
        assertEquals(750, bar.getProgress(), 5);
        assertEquals(duration * 3 / 4, video.getCurrentPosition(), duration / 100);

        // back to the start, then a drag over half the screen's width seeks to the middle
        video.seekTo(0);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // A horizontal drag across half the screen's width in the gesture area seeks by half the
        // duration from 0, and the bar follows to about 500.
        touch(gestures(), 10, 10 + width / 2, 200, 200);
        assertEquals(duration / 2, video.getCurrentPosition(), duration / 100);
        assertEquals(500, bar.getProgress(), 5);
    }

    @Test
    public void tapTogglesControlsAndLockHidesThem() {
        View bottom = activity.findViewById(R.id.media_controller_bottom_root);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // A down and an up with no movement is a tap. One tap hides the bottom bar and the title,
        // and a second tap shows them again.
        touch(gestures(), 100, 100, 100, 100);
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(View.GONE, title().getVisibility());
        touch(gestures(), 100, 100, 100, 100);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(View.VISIBLE, title().getVisibility());

        // Lock shows the unlock holder and makes the gesture area and bottom bar INVISIBLE rather
        // than GONE. Unlock reverses this and hides the holder with GONE.
        click(R.id.media_controller_lock);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lockholder).getVisibility());
        assertEquals(View.INVISIBLE, gestures().getVisibility());
        assertEquals(View.INVISIBLE, bottom.getVisibility());
        click(R.id.imageButtonUnlock);
        assertEquals(View.GONE, activity.findViewById(R.id.lockholder).getVisibility());
        assertEquals(View.VISIBLE, gestures().getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());
    }

    @Test
    public void verticalDragsSetVolumeOnTheRightAndBrightnessOnTheLeft() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Starting from volume 2 makes a rise show up as 2 + steps.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        View bottom = activity.findViewById(R.id.media_controller_bottom_root);

        // up by a fifth of the height: max * 3 / 5 steps, or 3 brightness levels of 15 per fifth
        int drag = height / 5;
        // With height 800, drag is 160 and steps is max * 480 / 800. A maximum of 15 would give 15
        // * 480 / 800 = 9.
        int steps = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * drag * 3 / height;
        // The drag runs near the right edge, upward in four steps, so the volume must rise by
        // steps and the controls must not toggle.
        touch(gestures(), width - 10, width - 10, 300, 300 - drag, true);
        assertEquals(2 + steps, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.VISIBLE, bottom.getVisibility());

        // Integer division makes the level depend on the exact height: 800 gives 15 * 160 * 3 /
        // 800 = 9, while 801 gives 7200 / 801 = 8.
        int level = 15 * drag * 3 / height;
        touch(gestures(), 10, 10, 300, 300 - drag, true);
        // The level is stored in the KEYSSS preference, and the system brightness is written as
        // level * 17, so 9 becomes 153.
        assertEquals(level, PreferenceManager.getDefaultSharedPreferences(activity).getInt("KEYSSS", -1));
        assertEquals(level * 17, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        // a drag is not a tap: the controls stay
        assertEquals(View.VISIBLE, bottom.getVisibility());
    }

    @Test
    public void horizontalScrollSeeksOnAScreenNarrowerThanTheBar() {
        // Starting at 0 makes the position after the scroll equal to the seek amount alone.
        video.seekTo(0);
        // The expected move scales with the controller view's own width, not with the display
        // width used in other tests.
        int width = player().getWidth();
        long t = SystemClock.uptimeMillis();
        // a scroll of 150 px toward the right moves the bar by 100 * 1000 / width steps
        player().onHorizontalScroll(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 200, 0), -150);
        assertEquals(duration * 100 / width, video.getCurrentPosition(), duration / 100);
    }

    @Test
    public void verticalBarsKeepTheDeviceRangeAndReportTheirDrags() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A maximum of 25 and a start of 20 check that the bar follows the device's range rather
        // than a fixed one.
        shadowOf(audio).setStreamMaxVolume(25);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
        VolumeVerticalSeekBar volume = new VolumeVerticalSeekBar(activity);
        volume.initialise(player());
        volume.layout(0, 0, 40, 300);
        // Dragging from the middle of the 300 px bar to its top must raise the volume to the
        // maximum of 25.
        touch(volume, 20, 20, 150, 0);
        assertEquals(25, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Setting brightness 100 before initialise lets the next check show that initialise leaves
        // it unchanged.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        // drags[0] counts drag starts and drags[1] counts drag ends, and one touch must give
        // exactly one of each.
        final int[] drags = new int[2];
        BrightnessVerticalSeekBar brightness = new BrightnessVerticalSeekBar(activity);
        brightness.initialise(new BrightnessVerticalSeekBar.Listener() {
            @Override
            public void onBrigthnessStartedDragging() {
                drags[0]++;
            }

            @Override
            public void onBrightnessFinishedDragging() {
                drags[1]++;
            }
        });
        // setting the bar up leaves the brightness as it was
        assertEquals(100, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        brightness.layout(0, 0, 40, 300);
        touch(brightness, 20, 20, 150, 0);
        assertArrayEquals(new int[]{1, 1}, drags);
    }

    @Test
    public void gestureViewTapsOncePerPressAndPassesPinches() {
        FensterGestureControllerView view = new FensterGestureControllerView(activity);
        // The view is laid out at 320 by 400 so the touches below fall inside it.
        view.layout(0, 0, 320, 400);
        view.setFensterEventsListener(player());
        // a press that moves a little is one tap: the controls hide
        touch(view, 100, 100, 100, 140);
        assertEquals(View.GONE, activity.findViewById(R.id.media_controller_bottom_root).getVisibility());

        // Counts onScale calls, and any count above zero shows the pinch reached the listener.
        final int[] scales = new int[1];
        view.setScaleListener(new ScaleListener() {
            @Override
            public void onScaleBegin(ScaleGestureDetector s) {
            }

            @Override
            public void onScale(ScaleGestureDetector s) {
                scales[0]++;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector s) {
            }
        });
        long t = SystemClock.uptimeMillis();
        // Two fingers 200 px apart spread to 240 px and then to 280 px, a growing span for the
        // scale detector.
        view.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_DOWN, 60));
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action adds the second finger.
        view.dispatchTouchEvent(fingers(t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 260));
        view.dispatchTouchEvent(fingers(t + 20, MotionEvent.ACTION_MOVE, 40, 280));
        view.dispatchTouchEvent(fingers(t + 30, MotionEvent.ACTION_MOVE, 20, 300));
        assertTrue(scales[0] > 0);
    }

    private MyMediaPlayerControllerM player() {
        return activity.findViewById(R.id.play_video_controller);
    }

    /** A touch-screen event of fingers at these x (all at y 200). */
    private static MotionEvent fingers(long time, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the array index, so each x value stays the same finger across the
            // events of one gesture.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // The event carries xs.length pointers, x and y precision 1, and a touch-screen source,
        // with the same time for down and event.
        return MotionEvent.obtain(time, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private ShadowVideoView shadow() {
        return shadowOf(video);
    }

    private String uri(int index) {
        // The expected form of a video's address is the external video content URI, a slash, and
        // its media store id.
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/" + videos.get(index).getId();
    }

    private TextView title() {
        return activity.findViewById(R.id.textholder);
    }

    private View gestures() {
        return activity.findViewById(R.id.media_controller_gestures_area);
    }

    private void click(int id) {
        // idle() after each click lets looper work started by the click run before the test reads
        // the views.
        activity.findViewById(id).performClick();
        idle();
    }

    private void touch(View view, float x0, float x1, float y0, float y1) {
        touch(view, x0, x1, y0, y1, false);
    }

    /** Down at (x0, y0), moves to (x1, y1) (in steps when asked), and up there. */
    private void touch(View view, float x0, float x1, float y0, float y1, boolean steps) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // With steps there are four moves at quarter points. For example, y from 300 to 140 gives
        // 260, 220, 180 and 140, each 10 ms apart. Without steps there is a single move straight
        // to the end point.
        int n = steps ? 4 : 1;
        for (int i = 1; i <= n; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / n, y0 + (y1 - y0) * i / n, 0));
        }
        // The up comes 100 ms after the down at the end point, and idle() then drains the looper
        // before the caller asserts.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

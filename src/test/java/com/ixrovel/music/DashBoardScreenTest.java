/*
 * Drives DashBoardScreen's controls against a service that PlayerTestSupport sets up playing every
 * song. After each click, the tests check both the service's state and what the screen shows: the
 * title and the image on the control. idle() runs the main looper between a click and the asserts
 * that read the screen.
 */
package com.ixrovel.music;

import static com.ixrovel.music.PlayerTestSupport.idle;
import static com.ixrovel.music.PlayerTestSupport.imageOf;
import static com.ixrovel.music.PlayerTestSupport.titleAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.numgaat.copyleft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class DashBoardScreenTest {

    private MediaPlaybackService service;
    private DashBoardScreen screen;

    @Before
    public void setUp() {
        service = PlayerTestSupport.playAllSongs();
        screen = Robolectric.buildActivity(DashBoardScreen.class).setup().get();
        idle();
    }

    private String title() {
        return ((TextView) screen.findViewById(R.id.track_title)).getText().toString();
    }

    @Test
    public void controlsDriveTheServiceAndTheScreenFollows() {
        assertEquals("Fields", title());
        ImageView playPause = (ImageView) screen.findViewById(R.id.play_pause);
        playPause.performClick();
        // The service is checked for being paused, and the button for switching to its play image,
        // after the looper has run.
        idle();
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.ic_player_play, imageOf(playPause));
        playPause.performClick();
        idle();
        assertTrue(service.isPlaying());
        assertEquals(R.drawable.ic_player_pause, imageOf(playPause));

        screen.findViewById(R.id.next).performClick();
        idle();
        assertEquals(1, service.getQueuePosition());
        assertEquals(titleAt(service, 1), title());
        // From position 1, prev returns to Fields at position 0.
        screen.findViewById(R.id.prev).performClick();
        idle();
        assertEquals("Fields", title());

        service.pause();
        idle();
        SeekBar progress = (SeekBar) screen.findViewById(R.id.progress);
        PlayerTestSupport.assertDragSeeks(progress, service, 500);
    }

    @Test
    public void shuffleAndRepeatCycle() {
        ImageView shuffle = (ImageView) screen.findViewById(R.id.shuffle);
        shuffle.performClick();
        // The shuffle button flips between modes 0 and 1, and its image is updated at once, with
        // no idle needed.
        assertEquals(1, service.getShuffleMode());
        assertEquals(R.drawable.ic_shuffle_on, imageOf(shuffle));
        shuffle.performClick();
        assertEquals(0, service.getShuffleMode());

        ImageView repeat = (ImageView) screen.findViewById(R.id.repeat);
        // Each repeat click advances the mode 0→1→2→0. modes and images are aligned by index, so
        // click i must give modes[i] together with images[i].
        int[] modes = {1, 2, 0};
        int[] images = {R.drawable.ic_repeat_all, R.drawable.ic_repeat_one, R.drawable.ic_repeat_off};
        for (int i = 0; i < 3; i++) {
            repeat.performClick();
            assertEquals(modes[i], service.getRepeatMode());
            assertEquals(images[i], imageOf(repeat));
        }
    }
}

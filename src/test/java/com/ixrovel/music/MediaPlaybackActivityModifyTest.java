/*
 * Drives the playback screen against a service that already plays a queue of every song, and
 * checks that its controls change the service and that the title, pager, album art and play/pause
 * icon follow. setUp has PlayerTestSupport start and queue the service before the activity is
 * built, so the screen binds to an existing queue, and idle() runs pending main-looper work after
 * each action. A second test checks that share sends the current track's file.
 */
package com.ixrovel.music;

import static com.ixrovel.music.PlayerTestSupport.bitmapOf;
import static com.ixrovel.music.PlayerTestSupport.idle;
import static com.ixrovel.music.PlayerTestSupport.imageOf;
import static com.ixrovel.music.PlayerTestSupport.titleAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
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
public class MediaPlaybackActivityModifyTest {

    /**
     * The service that playAllSongs started and queued; tests read its state to see what the
     * screen's controls did.
     */
    private MediaPlaybackService service;
    private MediaPlaybackActivityModify activity;

    @Before
    public void setUp() {
        service = PlayerTestSupport.playAllSongs();
        activity = Robolectric.buildActivity(MediaPlaybackActivityModify.class).setup().get();
        idle();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.track_title)).getText().toString();
    }

    @Test
    public void controlsDriveTheServiceAndTheScreenFollows() throws InterruptedException {
        assertEquals("Fields", title());
        assertEquals(5, activity.viewPager.getAdapter().getCount());
        assertEquals(0, activity.viewPager.getCurrentItem());
        // Album art arrives asynchronously, so this sleeps 10 ms and runs the looper up to 500
        // times, about 5 s, until the view holds a bitmap.
        for (int i = 0; i < 500 && bitmapOf(activity.albumArt) == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(bitmapOf(activity.albumArt));

        ImageView playPause = (ImageView) activity.findViewById(R.id.play_pause);
        // The queue was opened playing, so the button first shows the pause icon.
        assertEquals(R.drawable.ic_player_pause, imageOf(playPause));
        playPause.performClick();
        idle();
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.ic_player_play, imageOf(playPause));

        activity.findViewById(R.id.next).performClick();
        idle();
        // Next moves the queue from 0 to 1, and the pager and title must move to the same entry.
        assertEquals(1, service.getQueuePosition());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(titleAt(service, 1), title());
        activity.findViewById(R.id.prev).performClick();
        idle();
        assertEquals(0, service.getQueuePosition());
        assertEquals("Fields", title());

        // The drag helper needs a paused player so the position does not drift between its seek
        // and its check.
        service.pause();
        idle();
        SeekBar progress = (SeekBar) activity.findViewById(R.id.progress);
        PlayerTestSupport.assertDragSeeks(progress, service, 500);

        SeekBar volume = (SeekBar) activity.findViewById(R.id.volume);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The listener is called directly with fromUser true, as a drag would; progress 3 must
        // become the music stream volume.
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 3, true);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void shareSendsTheTracksFile() {
        activity.findViewById(R.id.next).performClick();
        idle();
        activity.findViewById(R.id.share).performClick();
        // Share starts a chooser, so the actual send intent is the chooser's EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream path must end with the service's path for entry 1, a file named after its
        // title plus .wav.
        assertTrue(stream.getPath().endsWith(service.getPath()));
        assertTrue(service.getPath().endsWith(titleAt(service, 1) + ".wav"));
    }
}

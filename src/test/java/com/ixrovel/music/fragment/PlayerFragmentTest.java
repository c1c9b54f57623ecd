/*
 * Robolectric tests of the player fragment, hosted in a bare AppCompatActivity, against a
 * MediaPlaybackService that setUp starts playing the whole library. Each test clicks or drags the
 * fragment's views and then drains the main looper with idle(). It then checks both the service's
 * state and what the views show. One test changes the service while the activity is stopped, to
 * check that the fragment catches up when it resumes.
 */
package com.ixrovel.music.fragment;

import static com.ixrovel.music.PlayerTestSupport.idle;
import static com.ixrovel.music.PlayerTestSupport.imageOf;
import static com.ixrovel.music.PlayerTestSupport.titleAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.NowPlaying;
import com.ixrovel.music.PlayerTestSupport;
import com.numgaat.copyleft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {

    private MediaPlaybackService service;
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Playback of every song starts before the activity exists, so the fragment first meets a
        // queue that is already playing at position 0.
        service = PlayerTestSupport.playAllSongs();
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        // commitNow attaches the fragment synchronously, and the idle() after it runs whatever the
        // fragment queued on the main looper while starting.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new PlayerFragment(), "player_fragment").commitNow();
        idle();
    }

    private TextView text(int id) {
        return (TextView) activity.findViewById(id);
    }

    @Test
    public void controlsDriveTheServiceAndTheScreenFollows() {
        // Queue position 0 is the track titled Fields by Lark, and it starts out playing, so the
        // button shows the pause icon.
        assertEquals("Fields", text(R.id.track_title).getText().toString());
        assertEquals("Lark", text(R.id.track_artist).getText().toString());
        assertTrue(service.isPlaying());
        ImageView playPause = (ImageView) activity.findViewById(R.id.play_pause);
        assertEquals(R.drawable.ic_player_pause, imageOf(playPause));

        // The service state changes with the click, but the icon is read only after idle() has
        // drained the looper.
        playPause.performClick();
        idle();
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.ic_player_play, imageOf(playPause));
        playPause.performClick();
        idle();
        assertTrue(service.isPlaying());

        activity.findViewById(R.id.next).performClick();
        idle();
        // Next and previous each move the queue position by one, and the title follows whichever
        // entry the service now points at.
        assertEquals(1, service.getQueuePosition());
        assertEquals(titleAt(service, 1), text(R.id.track_title).getText().toString());
        activity.findViewById(R.id.prev).performClick();
        idle();
        assertEquals(0, service.getQueuePosition());
        assertEquals("Fields", text(R.id.track_title).getText().toString());

        // Paused, a drag to the middle of the bar seeks to the middle of the track, and the
        // next refresh shows it.
        playPause.performClick();
        SeekBar progress = (SeekBar) activity.findViewById(R.id.progress);
        PlayerTestSupport.assertDragSeeks(progress, service, 500);

        SeekBar volume = (SeekBar) activity.findViewById(R.id.volume);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The volume bar's range is the music stream's own maximum, so bar progress maps one to
        // one onto stream volume steps.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
        // Calls the listener directly with fromUser true, as a user drag would, so progress 2 must
        // set the stream volume to 2.
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 2, true);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aScreenThatComesBackShowsWhatChangedWhileItWasAway() {
        // Pausing and stopping the activity first means the next-track and pause below happen
        // while the screen is not in front.
        controller.pause().stop();
        service.next(true);
        service.pause();
        idle();
        // After restart and resume, with no clicks, the title must be track 1's and the button
        // must show play, because the service is paused.
        controller.restart().resume();
        assertEquals(titleAt(service, 1), text(R.id.track_title).getText().toString());
        assertEquals(R.drawable.ic_player_play, imageOf((ImageView) activity.findViewById(R.id.play_pause)));
    }

    @Test
    public void theQueueCursorsCloseTheMediaQueryUnderThem() {
        // the player reads the queue through a cursor and closes it
        assertEquals(0, PlayerTestSupport.openCursors(PlayerQueueCursor.class));
        // Opening the queue screen gives the baseline count of open PlaylistCursor objects to
        // compare with after the queue changes.
        Robolectric.buildActivity(NowPlaying.class).setup();
        long open = PlayerTestSupport.openCursors(PlaylistCursor.class);
        // Removing one entry leaves four. An unchanged open-cursor count means the cursor that was
        // swapped out was closed.
        service.removeQueueItem(4);
        idle();
        // the queue list swapped its cursor for one of the changed queue
        assertEquals(4, service.getQueue().length);
        assertEquals(open, PlayerTestSupport.openCursors(PlaylistCursor.class));
    }

    @Test
    public void bannerHidesAfterNoFill() {
        // With no ad delivered, the ad container must end up GONE.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.adContainer).getVisibility());
    }

    @Test
    public void shuffleAndRepeatCycle() {
        ImageView shuffle = (ImageView) activity.findViewById(R.id.shuffle);
        shuffle.performClick();
        // Shuffle toggles between mode 1 and mode 0, and the icon is already updated with no
        // idle() after the click.
        assertEquals(1, service.getShuffleMode());
        assertEquals(R.drawable.ic_shuffle_on, imageOf(shuffle));
        shuffle.performClick();
        assertEquals(0, service.getShuffleMode());
        assertEquals(R.drawable.ic_shuffle_off, imageOf(shuffle));

        ImageView repeat = (ImageView) activity.findViewById(R.id.repeat);
        // Repeat starts at 0, and each click advances it 0 to 1 to 2 and back to 0. modes[i] and
        // images[i] are the state expected after click i + 1.
        int[] modes = {1, 2, 0};
        int[] images = {R.drawable.ic_repeat_all, R.drawable.ic_repeat_one, R.drawable.ic_repeat_off};
        for (int i = 0; i < 3; i++) {
            repeat.performClick();
            assertEquals(modes[i], service.getRepeatMode());
            assertEquals(images[i], imageOf(repeat));
        }
    }

    @Test
    public void shareSendsTheTracksFileAndTheQueueButtonOpensTheQueue() {
        // Moves to track 1 first, so the shared file has to be the current track's and not just
        // the first one's.
        activity.findViewById(R.id.next).performClick();
        idle();
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI's path only needs to end with the service's current path, and a failure
        // prints the actual path.
        assertTrue(stream.getPath(), stream.getPath().endsWith(service.getPath()));
        // Ties the shared file to the title, since the current file is named after track 1's title
        // plus .wav.
        assertTrue(service.getPath().endsWith(titleAt(service, 1) + ".wav"));

        activity.findViewById(R.id.nowplaying).performClick();
        Intent queue = shadowOf(activity).getNextStartedActivity();
        // The queue button opens NowPlaying with the string extra playlist set to nowplaying.
        assertEquals("com.ixrovel.music.NowPlaying", queue.getComponent().getClassName());
        assertEquals("nowplaying", queue.getStringExtra("playlist"));
    }
}

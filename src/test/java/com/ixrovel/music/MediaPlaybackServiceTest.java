/*
 * Exercises MediaPlaybackService directly through a ServiceController: opening a queue, play,
 * pause, seek, next and previous, completion, repeat modes, track removal, queue cursors and
 * binding. setUp installs MediaHost, creates the service, registers a receiver that records the
 * suffix of each metachanged, playstatechanged and queuechanged broadcast, and reads the id and
 * path of every music row sorted by title. Playback time moves as the main looper is idled for a
 * duration, so elapse advances positions and fires completions, and broadcasts() drains the
 * recorded suffixes after running pending work.
 */
package com.ixrovel.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;

import com.ixrovel.host.MediaHost;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.MusicCursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The playback service on the stand-in media: the queue, the transport and the broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlaybackServiceTest {

    private Application app;
    private ServiceController<MediaPlaybackService> controller;
    private MediaPlaybackService service;
    /**
     * Action suffixes in arrival order; broadcasts() empties it, so each assertion sees only what
     * came since the previous call.
     */
    private final List<String> broadcasts = new ArrayList<>();
    /** Song ids and paths by title order: Fields, Lanterns, Morning, Tide, Wall. */
    private long[] ids;
    /**
     * Parallel to ids: paths[i] is the file path of the row whose id is ids[i].
     */
    private String[] paths;

    @Before
    public void setUp() {
        MediaHost.install();
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildService(MediaPlaybackService.class).create();
        service = controller.get();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.music.metachanged");
        filter.addAction("com.android.music.playstatechanged");
        filter.addAction("com.android.music.queuechanged");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction().substring("com.android.music.".length()));
            }
        }, filter);
        Cursor c = songs();
        ids = new long[c.getCount()];
        paths = new String[c.getCount()];
        // The cursor position indexes both arrays, so ids come from column 0 and paths from column
        // 2 of the same row.
        while (c.moveToNext()) {
            ids[c.getPosition()] = c.getLong(0);
            paths[c.getPosition()] = c.getString(2);
        }
        c.close();
    }

    @After
    public void tearDown() {
        // Destroying the service after each test keeps its queue, playback and MusicUtils.service
        // from reaching the next test.
        controller.destroy();
    }

    private Cursor songs() {
        // Only rows with is_music=1, ordered by title, so array index order matches the title
        // order listed above ids.
        return app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                MediaKeys.SONG_COLUMNS, "is_music=1", null, "title");
    }

    private List<String> broadcasts() {
        // Pending main-looper work runs first, so broadcasts sent but not yet delivered are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> got = new ArrayList<>(broadcasts);
        broadcasts.clear();
        return got;
    }

    private void elapse(long ms) {
        // Advances the looper clock by ms and runs what falls due, which moves the playback
        // position and fires completions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsAListFromAPositionAndAdvancesAtCompletion() {
        // Creating the service sets MusicUtils.service; with no queue yet the audio id is -1 and
        // the path null.
        assertEquals(service, MusicUtils.service);
        assertEquals(-1, service.getAudioId());
        assertNull(service.getPath());

        Cursor c = songs();
        // Plays the whole list from index 1, so all ids are queued and Lanterns starts.
        MusicUtils.playAll(app, c, 1);
        c.close();
        assertArrayEquals(ids, service.getQueue());
        assertEquals(1, service.getQueuePosition());
        assertEquals(ids[1], service.getAudioId());
        assertEquals(paths[1], service.getPath());
        assertTrue(service.isPlaying());
        assertEquals(2000, service.duration()); // Lanterns
        assertTrue(broadcasts().containsAll(List.of("queuechanged", "metachanged", "playstatechanged")));

        // 2100 ms is 100 ms past Lanterns' 2000 ms, so completion moves to index 2 and playback
        // continues.
        elapse(2100);
        assertEquals(2, service.getQueuePosition());
        assertEquals(paths[2], service.getPath());
        assertTrue(service.isPlaying());
        assertTrue(broadcasts().contains("metachanged"));
    }

    @Test
    public void pauseResumeSeekNextAndPrevious() {
        service.open(ids, 0);
        // 500 ms of looper time puts the position at 500.
        elapse(500);
        assertEquals(500, service.position());

        service.pause();
        assertFalse(service.isPlaying());
        // open sends queue, meta and play-state changes, and pause adds a second playstatechanged.
        assertEquals(List.of("queuechanged", "metachanged", "playstatechanged", "playstatechanged"), broadcasts());
        elapse(1000);
        // While paused, passing 1000 ms leaves the position at 500.
        assertEquals(500, service.position());
        service.play();
        assertTrue(service.isPlaying());

        service.seek(1200);
        // elapse(0) runs the pending seek work without moving the clock.
        elapse(0);
        assertEquals(1200, service.position());

        service.next(true);
        assertEquals(1, service.getQueuePosition());
        // next(true) starts entry 1 from position 0.
        assertEquals(0, service.position());
        service.prev();
        assertEquals(0, service.getQueuePosition());
        assertTrue(service.isPlaying());
        // the player screens restart the current track with seek(0) and play()
        elapse(700);
        service.pause();
        service.seek(0);
        service.play();
        elapse(0);
        assertEquals(0, service.position());
        assertTrue(service.isPlaying());
        assertEquals(ids[0], service.getAudioId());
    }

    @Test
    public void theEndOfTheQueueFollowsTheRepeatMode() {
        service.open(ids, 4);
        elapse(1800); // Wall, 1.75 s
        // Under the default repeat mode, completing the last entry stops playback and leaves the
        // position at 4.
        assertFalse(service.isPlaying());
        assertEquals(4, service.getQueuePosition());

        // With repeat mode 1, completing the last entry wraps to index 0 and keeps playing.
        service.setRepeatMode(1);
        service.play();
        elapse(1800);
        assertEquals(0, service.getQueuePosition());
        assertTrue(service.isPlaying());

        // With repeat mode 2, completing Fields starts the same entry again.
        service.setRepeatMode(2);
        elapse(1600); // Fields, 1.5 s, again
        assertEquals(0, service.getQueuePosition());
        assertTrue(service.isPlaying());
        // a user's next still moves on; at the end it wraps
        service.next(true);
        assertEquals(1, service.getQueuePosition());
        // From the last entry, next(true) wraps to index 0 under mode 2.
        service.setQueuePosition(4);
        service.next(true);
        assertEquals(0, service.getQueuePosition());
    }

    @Test
    public void completionStillAdvancesWhenTheEqualizerReplacedTheListener() {
        service.open(ids, 0);
        // The player's completion listener is replaced by one that does nothing, and the queue
        // must still advance at completion.
        service.getMediaPlayer().setOnCompletionListener(mp -> { });
        service.next(true);
        // next(true) goes to Lanterns (2000 ms), so after 2100 ms completion must still have moved
        // to index 2.
        elapse(2100);
        assertEquals(2, service.getQueuePosition());
    }

    @Test
    public void removingTracksKeepsTheCurrentOneOrMovesOn() {
        // ids[1] appears twice, at indexes 1 and 3, and the current entry is index 2.
        service.open(new long[]{ids[0], ids[1], ids[2], ids[1], ids[3]}, 2);
        broadcasts();
        // Removing an entry before the current one returns how many were removed and shifts the
        // position from 2 to 1, keeping ids[2]; only queuechanged is sent.
        assertEquals(1, service.removeTrack(ids[0]));
        assertEquals(1, service.getQueuePosition());
        assertEquals(ids[2], service.getAudioId());
        assertEquals(List.of("queuechanged"), broadcasts());

        // Both copies of ids[1] are removed, leaving [ids[2], ids[3]] with the current track at
        // index 0.
        assertEquals(2, service.removeTrack(ids[1]));
        assertArrayEquals(new long[]{ids[2], ids[3]}, service.getQueue());
        assertEquals(0, service.getQueuePosition());

        // Removing the playing track moves on to ids[3], which starts playing; the drained list
        // also holds the queuechanged from the previous removal.
        service.removeTrack(ids[2]);
        assertEquals(ids[3], service.getAudioId());
        assertEquals(paths[3], service.getPath());
        assertTrue(service.isPlaying());
        assertEquals(List.of("queuechanged", "queuechanged", "metachanged", "playstatechanged"), broadcasts());
    }

    @Test
    public void theQueueCursorDropsSongsThatAreGoneFromTheMediaStore() {
        // 999 has no media row, so building the cursor drops it both from the cursor and from the
        // service's queue.
        service.open(new long[]{ids[3], 999, ids[0]}, 0);
        MusicCursor c = new MusicCursor(app, service, MediaKeys.SONG_COLUMNS);
        assertEquals(2, c.getCount());
        assertArrayEquals(new long[]{ids[3], ids[0]}, service.getQueue());
        // Row 1 is ids[0], the entry after the dropped one.
        c.moveToPosition(1);
        assertEquals(paths[0], c.getString(2));
        c.close();
    }

    @Test
    public void thePlayerScreensQueueCursorsCloseTheMediaQueryUnderThem() {
        service.open(new long[]{ids[3], ids[0]}, 0);
        Cursor[] cursors = {
                new ShuffledIdCursor(Robolectric.buildActivity(DashBoardScreen.class).get(), service, MediaKeys.SONG_COLUMNS),
                new NowPlayingCursor(Robolectric.buildActivity(MediaPlaybackActivityModify.class).get(), service, MediaKeys.SONG_COLUMNS)};
        for (Cursor c : cursors) {
            // openCursors counts unclosed cursors whose creation stack passes through the given
            // class; requery must not raise that count, and close must bring it to zero.
            long open = PlayerTestSupport.openCursors(c.getClass());
            c.requery();
            assertEquals(open, PlayerTestSupport.openCursors(c.getClass()));
            c.close();
            assertEquals(0, PlayerTestSupport.openCursors(c.getClass()));
        }
    }

    @Test
    public void bindingStartsTheServiceAndNothingPlaysWithoutIt() {
        android.content.ServiceConnection conn = new android.content.ServiceConnection() {
            @Override
            public void onServiceConnected(android.content.ComponentName n, android.os.IBinder b) {
            }

            @Override
            public void onServiceDisconnected(android.content.ComponentName n) {
            }
        };
        // Binding also starts MediaPlaybackService, and unbinding through the token unbinds the
        // same connection.
        ServiceToken token = MusicUtils.bindToService(app, conn);
        assertEquals(MediaPlaybackService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        MusicUtils.unbindFromService(token);
        assertEquals(conn, shadowOf(app).getUnboundServiceConnections().get(0));

        // Once destroyed, MusicUtils.service is null, and playAll and addToQueue leave a newly
        // created service with an empty queue.
        controller.destroy();
        assertNull(MusicUtils.service);
        MusicUtils.playAll(app, ids, 0);
        MusicUtils.addToQueue(app, ids);
        controller = Robolectric.buildService(MediaPlaybackService.class).create();
        assertEquals(0, controller.get().getQueue().length);
    }
}

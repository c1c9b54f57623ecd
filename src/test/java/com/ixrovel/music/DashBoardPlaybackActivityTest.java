/*
 * Tests DashBoardPlaybackActivity against a service that PlayerTestSupport prepares, either
 * playing every song or just started. The activity's pager keeps a queue tab at page 0 and an
 * album-art tab at page 1, and the tests reach both through tabsAdapter's cached fragments.
 * awaitArt and the art-clearing loop use real sleeps between looper runs, because the art appears
 * only after work off the main thread. rows() forces a layout so that the RecyclerView binds its
 * rows before their titles are read.
 */
package com.ixrovel.music;

import static com.ixrovel.music.PlayerTestSupport.bitmapOf;
import static com.ixrovel.music.PlayerTestSupport.idle;
import static com.ixrovel.music.PlayerTestSupport.titleAt;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixrovel.adapter.TrackListAdapter;
import com.numgaat.copyleft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashBoardPlaybackActivityTest {

    /**
     * Set by start(), so that awaitArt() can reach the fragments.
     */
    private DashBoardPlaybackActivity activity;

    private DashBoardPlaybackActivity start(Intent intent) {
        activity = Robolectric.buildActivity(DashBoardPlaybackActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until the album-art tab shows a picture, or 5 s have passed. */
    private ImageView awaitArt() throws InterruptedException {
        // The album-art view lives in the fragment cached at index 1. Each of up to 500 rounds
        // sleeps 10 ms of real time and then runs the main looper, so the result of background
        // work gets delivered. The whole wait comes to about 5 s.
        ImageView art = (ImageView) activity.tabsAdapter.getCachedFragment(1).getView().findViewById(R.id.album_art);
        for (int i = 0; i < 500 && bitmapOf(art) == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return art;
    }

    private List<String> rows(RecyclerView list) {
        // An exact 1000×2000 measure and layout makes the RecyclerView bind children. Only rows
        // that fit in that height are returned, in child order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.line1)).getText().toString());
        }
        return titles;
    }

    @Test
    public void albumArtTabShowsTheCurrentTracksArtAndSeekBarSeeks() throws InterruptedException {
        MediaPlaybackService service = PlayerTestSupport.playAllSongs();
        start(new Intent());
        // The screen opens on the album-art tab, page 1.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("Fields", ((TextView) activity.findViewById(R.id.track_title)).getText().toString());
        ImageView art = awaitArt();
        assertNotNull(bitmapOf(art));

        // Lanterns' album has no art: the stale picture is cleared.
        service.next(true);
        idle();
        assertEquals("Lanterns", ((TextView) activity.findViewById(R.id.track_title)).getText().toString());
        // Up to 100 rounds, each sleeping 10 ms of real time and advancing the looper by 100 ms,
        // until the old bitmap is gone.
        for (int i = 0; i < 100 && bitmapOf(art) != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNull(bitmapOf(art));

        service.pause();
        SeekBar progress = (SeekBar) activity.findViewById(R.id.progress);
        PlayerTestSupport.assertDragSeeks(progress, service, 250);
    }

    @Test
    public void queueTabPlaysMovesAndRemoves() {
        MediaPlaybackService service = PlayerTestSupport.playAllSongs();
        start(new Intent());
        // The queue list belongs to page 0's fragment.
        activity.viewPager.setCurrentItem(0);
        idle();
        RecyclerView list = (RecyclerView) activity.tabsAdapter.getCachedFragment(0).getView().findViewById(R.id.queue_list);
        assertEquals(List.of("Fields", "Lanterns", "Morning", "Tide", "Wall"), rows(list));

        // Row 0 marks the playing track, because play-all starts at position 0.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.play_indicator).getVisibility());
        list.getChildAt(2).performClick();
        idle();
        assertEquals(2, service.getQueuePosition());
        // Called again only to re-lay out the list, so the rows rebind with the new play position
        // before the indicators are read.
        rows(list);
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.play_indicator).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.play_indicator).getVisibility());
        assertEquals("Morning", ((TextView) activity.findViewById(R.id.track_title)).getText().toString());

        // The touch helper reports a drag of row 0 onto row 1 and a swipe of row 4.
        long[] before = service.getQueue();
        TrackListAdapter adapter = (TrackListAdapter) list.getAdapter();
        // A move from 0 to 1 must swap the first two queue entries. A queue [a,b,c,d,e] becomes
        // [b,a,c,d,e]. The swipe of 4 then drops the last entry, giving [b,a,c,d].
        adapter.onItemMoved(0, 1);
        idle();
        assertArrayEquals(new long[]{before[1], before[0], before[2], before[3], before[4]}, service.getQueue());
        adapter.onItemSwiped(4);
        idle();
        assertArrayEquals(new long[]{before[1], before[0], before[2], before[3]}, service.getQueue());
        assertEquals(List.of("Lanterns", "Fields", "Morning", "Tide"), rows(list));
        // Morning was at index 2 and is still at index 2 after the swap and the removal, and it
        // must still be the current track.
        assertEquals("Morning", titleAt(service, service.getQueuePosition()));

        // A change made elsewhere reloads the list.
        service.removeQueueItem(0);
        idle();
        // Removing index 0 (Lanterns) from [Lanterns, Fields, Morning, Tide] leaves these three
        // rows.
        assertEquals(List.of("Fields", "Morning", "Tide"), rows(list));
    }

    @Test
    public void autoshuffleShufflePlaysEverySong() {
        MediaPlaybackService service = PlayerTestSupport.startService();
        // The autoshuffle extra is the string "true", not a boolean. The service is only started
        // here, so the 5-song queue, shuffle mode 1 and playback must all come from the activity.
        start(new Intent(RuntimeEnvironment.getApplication(), DashBoardPlaybackActivity.class).putExtra("autoshuffle", "true"));
        assertEquals(5, service.getQueue().length);
        assertEquals(1, service.getShuffleMode());
        assertTrue(service.isPlaying());
    }
}

package com.ixrovel.music.fragment;

import static com.ixrovel.music.PlayerTestSupport.idle;
import static com.ixrovel.music.PlayerTestSupport.titleAt;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixrovel.adapter.TrackListAdapter;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.PlayerTestSupport;
import com.numgaat.copyleft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QueueFragmentTest {

    private List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.line1)).getText().toString());
        }
        return titles;
    }

    @Test
    public void queueShowsTheQueueATapPlaysAndMoveAndRemoveChangeTheServicesQueue() {
        MediaPlaybackService service = PlayerTestSupport.playAllSongs();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QueueFragment fragment = new QueueFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        idle();
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.queue_list);
        assertEquals(List.of("Fields", "Lanterns", "Morning", "Tide", "Wall"), rows(list));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.play_indicator).getVisibility());

        list.getChildAt(2).performClick();
        idle();
        assertEquals(2, service.getQueuePosition());
        rows(list);
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.play_indicator).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.play_indicator).getVisibility());

        // The touch helper reports a drag of row 0 onto row 1 and a swipe of row 4.
        long[] before = service.getQueue();
        TrackListAdapter adapter = (TrackListAdapter) list.getAdapter();
        adapter.onItemMoved(0, 1);
        idle();
        assertArrayEquals(new long[]{before[1], before[0], before[2], before[3], before[4]}, service.getQueue());
        adapter.onItemSelected(4);
        idle();
        assertArrayEquals(new long[]{before[1], before[0], before[2], before[3]}, service.getQueue());
        assertEquals(List.of("Lanterns", "Fields", "Morning", "Tide"), rows(list));
        assertEquals("Morning", titleAt(service, service.getQueuePosition()));

        // A change made elsewhere reloads the list.
        service.removeQueueItem(0);
        idle();
        assertEquals(List.of("Fields", "Morning", "Tide"), rows(list));
        assertTrue(service.isPlaying());
    }
}

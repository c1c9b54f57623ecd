/*
 * Shows the service's play queue through a PlaylistCursor in a TrackListAdapter, with an
 * ItemTouchHelper for reordering by drag and removing by swipe. The adapter reports taps, drags
 * and removals back through the listener methods, which apply them to MusicUtils.service when it
 * exists. Before each remove or move it sends, the fragment sets skipQueueUpdate. A receiver for
 * track and queue-change broadcasts is registered once the activity exists and unregistered with
 * the view.
 */
package com.ixrovel.music.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.TrackListAdapter;
import com.ixrovel.listeners.CompositeListener;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.MediaKeys;

/**
 * The play queue as a list: a tap plays that song; the handle drags a song to a new place and a
 * swipe removes it. Follows the service's queue changes.
 */
public class PlaylistDetailActivityFragment extends Fragment implements CompositeListener {

    /**
     * Set to true just before each remove or move this fragment sends to the service.
     */
    boolean skipQueueUpdate;
    TrackListAdapter adapter;
    private ItemTouchHelper touchHelper;
    private QueueChangeReceiver queueReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_queue_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on a cursor over the current queue, with this fragment as its
        // listener.
        adapter = new TrackListAdapter(getActivity(),
                new PlaylistCursor(this, MusicUtils.service, MediaKeys.SONG_COLUMNS), this);
        list.setAdapter(adapter);
        // Drags go up or down only, and swipes go only toward the end edge.
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.END) {
            @Override
            public boolean onMove(RecyclerView view, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Returns the adapter's answer, which tells ItemTouchHelper whether the move took
                // place.
                return adapter.onItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
                adapter.onItemSwiped(holder.getAdapterPosition());
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press dragging is off, so drags start only through onStartDrag.
                return false;
            }
        });
        touchHelper.attachToRecyclerView(list);
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        queueReceiver = new QueueChangeReceiver(this);
        IntentFilter filter = new IntentFilter("com.android.music.metachanged");
        // A track change and a queue change are both received.
        filter.addAction("com.android.music.queuechanged");
        getActivity().registerReceiver(queueReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(queueReceiver);
        // Detaches the queue cursor from the adapter as the view goes away.
        adapter.changeCursor(null);
        super.onDestroyView();
    }

    @Override
    public void onIndexChanged(int index) {
        if (MusicUtils.service != null) {
            // With no service the tap has no effect.
            MusicUtils.service.setQueuePosition(index);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }

    /** Removes the song at this queue position. */
    @Override
    public void onPositionChanged(int position) {
        if (MusicUtils.service != null) {
            skipQueueUpdate = true;
            // Removal shortens the queue and shifts later positions, so a fresh cursor over the
            // new queue replaces the old one.
            MusicUtils.service.removeQueueItem(position);
            adapter.changeCursor(new PlaylistCursor(this, MusicUtils.service, MediaKeys.SONG_COLUMNS));
        }
    }

    /** Moves a song from one queue position to another. */
    @Override
    public void onMoved(int index, int value) {
        if (MusicUtils.service != null) {
            skipQueueUpdate = true;
            // Unlike removal, no new cursor is built here.
            MusicUtils.service.moveQueueItem(index, value);
        }
    }
}

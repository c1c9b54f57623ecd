package com.ixrovel.music.fragment;

import android.content.IntentFilter;
import android.database.Cursor;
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
import com.ixrovel.utils.MusicCursor;

/**
 * The play queue as a list: a tap plays that row, the handle drags a row to a new place and a
 * swipe removes it. It reads the service from MusicUtils, so it fits any host.
 */
public class QueueFragment extends Fragment implements CompositeListener {

    TrackListAdapter adapter;
    private ItemTouchHelper touchHelper;
    private final QueueRefreshReceiver receiver = new QueueRefreshReceiver(this);
    /**
     * Queue changes made here whose queuechanged broadcast is still to come; those broadcasts are
     * skipped so that a drag in progress is not reset.
     */
    int pendingChanges;

    public QueueFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_queue, container, false);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.queue_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TrackListAdapter(getActivity(), loadQueue(), this);
        list.setAdapter(adapter);
        touchHelper = new ItemTouchHelper(new QueueTouchCallback(adapter));
        touchHelper.attachToRecyclerView(list);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        pendingChanges = 0;
        adapter.changeCursor(loadQueue());
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.music.metachanged");
        filter.addAction("com.android.music.queuechanged");
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onStop() {
        getActivity().unregisterReceiver(receiver);
        super.onStop();
    }

    Cursor loadQueue() {
        return new MusicCursor(getActivity(), MusicUtils.service, MediaKeys.SONG_COLUMNS);
    }

    @Override
    public void onIndexChanged(int position) {
        if (MusicUtils.service != null) {
            MusicUtils.service.setQueuePosition(position);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }

    /**
     * A swiped row leaves the queue. The cursor is read again before the adapter animates the
     * removal.
     */
    @Override
    public void onPositionChanged(int position) {
        if (MusicUtils.service != null) {
            pendingChanges++;
            MusicUtils.service.removeQueueItem(position);
            adapter.getCursor().requery();
        }
    }

    @Override
    public void onMoved(int from, int to) {
        if (MusicUtils.service != null) {
            pendingChanges++;
            MusicUtils.service.moveQueueItem(from, to);
            adapter.getCursor().requery();
        }
    }
}

/*
 * Turns ItemTouchHelper gestures into ItemListener calls: vertical drags report adapter positions
 * to onItemMoved, and horizontal swipes report one position to onItemSwiped. Row holders that
 * implement ActionListener hear onStart when a drag or swipe picks them up and onStop when the
 * helper releases them.
 */
package com.ixrovel.music.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.ixrovel.callbacks.ActionListener;
import com.ixrovel.callbacks.ItemListener;

/**
 * Drags move a queue row and swipes remove it, both reported to the list adapter. Drags start
 * from the row's handle, not from a long press.
 */
class QueueTouchCallback extends ItemTouchHelper.Callback {

    final ItemListener listener;

    QueueTouchCallback(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are up and down and swipe flags are left and right, so a row can only be
        // dragged vertically but can be swiped away in either direction.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With false, the helper never starts a drag on its own; a drag begins only when some code
        // calls startDrag on the helper.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The listener's result goes back to the helper; false tells it the move did not happen,
        // so the row stays in place.
        return listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder can be null when the state turns idle; the instanceof test is false for null,
        // so onStart runs only for a drag or swipe on an ActionListener row.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ActionListener) {
            ((ActionListener) viewHolder).onStart();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The super call runs first, and only then is the holder told the gesture is over.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ActionListener) {
            ((ActionListener) viewHolder).onStop();
        }
    }
}

package com.ixrovel.music.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the queue list in step with the service: a new track moves the play indicator, a queue
 * change made elsewhere reloads the list.
 */
class QueueRefreshReceiver extends BroadcastReceiver {

    final QueueFragment fragment;

    QueueRefreshReceiver(QueueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.android.music.metachanged")) {
            fragment.adapter.notifyDataSetChanged();
        } else if (action.equals("com.android.music.queuechanged")) {
            if (fragment.pendingChanges > 0) {
                fragment.pendingChanges--;
            } else {
                fragment.adapter.changeCursor(fragment.loadQueue());
            }
        }
    }
}

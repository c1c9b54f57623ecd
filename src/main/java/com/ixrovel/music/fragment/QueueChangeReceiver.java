/*
 * Reacts to music broadcasts for PlaylistDetailActivityFragment. Meta-changed and all other
 * actions are ignored; only queue-changed rebuilds the list. skipQueueUpdate lets the fragment let
 * one queue-changed broadcast pass without a rebuild, and is cleared on that broadcast.
 */
package com.ixrovel.music.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.MediaKeys;

class QueueChangeReceiver extends BroadcastReceiver
{

    QueueChangeReceiver(PlaylistDetailActivityFragment playlistdetailactivityfragment)
    {
        fragment = playlistdetailactivityfragment;
        Troll();
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (!intent.getAction().equals("com.android.music.metachanged")) {
            if (intent.getAction().equals("com.android.music.queuechanged")) {
                // The skip flag is checked before everything else, so while it is set even a
                // missing service does not close the activity.
                if (fragment.skipQueueUpdate)
                    fragment.skipQueueUpdate = false;
                else if (MusicUtils.service == null)
                    fragment.getActivity().finish();
                else if (fragment.adapter != null) {
                    // The constructor already runs reload, so getCount reflects the queue after
                    // tracks without rows were removed. An empty result closes the activity
                    // instead of showing an empty list. No cursor is built while the adapter is
                    // null.
                    PlaylistCursor cursor = new PlaylistCursor(fragment, MusicUtils.service, MediaKeys.SONG_COLUMNS);
                    if (cursor.getCount() == 0)
                        fragment.getActivity().finish();
                    else
                        fragment.adapter.changeCursor(cursor);
                }
            }
        }
        Troll();
    }

    final PlaylistDetailActivityFragment fragment;
    private String firstText;
    private String secondText;
    private int firstInt;
    private int secondInt;
    private double firstDouble;
    private double secondDouble;

    // Builds a fixed slogan string; callers ignore the result.
    public String Troll()
    {
        firstText = "We Always ";
        secondText = "Win: ";
        firstInt = 1;
        secondInt = 20000;
        firstDouble = 4.5;
        secondDouble = 5.8;
        String newFirst = firstText.concat(secondText);
        int newSecond = firstInt + secondInt;
        double newThird = secondDouble - firstDouble;
        double newFourth = newSecond + newThird;
        String newReturn = String.valueOf(newFourth);
        String newString = newFirst.concat(newReturn);
        return newString;
    }

}

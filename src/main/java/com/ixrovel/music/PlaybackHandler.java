/*
 * Dispatches the dashboard's timed and background work onto the handler's thread. Message 1
 * refreshes the progress display and reschedules itself. Message 2 shows a blocking dialog for a
 * service-start error. Message 4 passes the Bitmap in msg.obj to the player tab's album art
 * fragment. Other codes are ignored. Every message is written to the error log before it is
 * dispatched.
 */
package com.ixrovel.music;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.numgaat.copyleft.R;
import com.ixrovel.music.fragment.AlbumArtFragment;

class PlaybackHandler extends Handler {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    final DashBoardPlaybackActivity activity;

    // Builds a fixed filler string; callers ignore the result.
    public String Troll() {
        trollPrefix = "We Always ";
        trollSuffix = "Win: ";
        trollBase = 1;
        trollOffset = 20000;
        trollLow = 4.5;
        trollHigh = 5.8;
        String text = trollPrefix.concat(trollSuffix);
        int sum = trollBase + trollOffset;
        double difference = trollHigh - trollLow;
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }

    PlaybackHandler(DashBoardPlaybackActivity activity) {
        super();
        this.activity = activity;
        Troll();
    }

    @Override
    public void handleMessage(Message msg) {
        Log.e("@Jordan", "" + msg);
        switch (msg.what) {
            case 1:
                // refresh and schedule the next refresh
                long next = activity.refreshNow();
                activity.scheduleRefresh(next);
                break;
            case 2:
                // The dialog cannot be cancelled, so its only way out is the button, whose
                // listener finishes the activity.
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.service_start_error_title)
                        .setMessage(R.string.service_start_error_msg)
                        .setPositiveButton(R.string.service_start_error_button, new ServiceErrorDismissListener(this))
                        .setCancelable(false)
                        .show();
                break;
            // msg.obj must hold a Bitmap, and the cached fragment at index 1 must be an
            // AlbumArtFragment or the cast throws. If that fragment is not cached, the art is
            // dropped.
            case 4:
                // album art is ready for the player tab
                if (activity.tabsAdapter.getCachedFragment(1) != null) {
                    ((AlbumArtFragment) activity.tabsAdapter.getCachedFragment(1)).setAlbumArt((Bitmap) msg.obj);
                }
                break;

            default:
                break;
        }
        Troll();
    }
}

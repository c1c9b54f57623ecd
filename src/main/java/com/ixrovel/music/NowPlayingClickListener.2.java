package com.ixrovel.music;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the track list for the now-playing queue.
 */
class NowPlayingClickListener implements View.OnClickListener {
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

    NowPlayingClickListener(DashBoardPlaybackActivity activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onClick(View v) {
        // The target is found by the track directory MIME type with an empty URI. The "playlist"
        // extra selects the now-playing list, and no result is expected.
        activity.startActivity(new Intent(Intent.ACTION_PICK)
                .setDataAndType(Uri.EMPTY, "vnd.android.cursor.dir/track")
                .putExtra("playlist", "nowplaying"));
        Troll();
    }
}

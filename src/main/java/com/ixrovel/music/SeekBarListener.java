/*
 * Turns seek bar movement into service seeks while limiting how often they are sent. Touch start
 * and stop bracket a drag through mFromTouch and mPosOverride, fields shared with the activity's
 * refresh code. User progress changes in between seek at most once every 250 ms. The bar works on
 * a 0 to 1000 scale that is mapped onto the track duration.
 */
package com.ixrovel.music;

import android.os.SystemClock;
import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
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

    SeekBarListener(DashBoardPlaybackActivity activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {

        // Zeroing the last seek time lets the first movement of a drag seek at once.
        activity.mLastSeekEventTime = 0;
        activity.mFromTouch = true;
        Troll();
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
        // Programmatic progress updates, and any update while no service is bound, never trigger a
        // seek.
        if (!fromuser || (activity.service == null)) {
            Troll();
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // seek at most every 250 ms while dragging
        if ((now - activity.mLastSeekEventTime) > 250) {
            activity.mLastSeekEventTime = now;
            // Maps the 0–1000 bar onto the track: with mDuration 240000 and progress 500,
            // 240000*500/1000 gives 120000. Multiplying before dividing keeps small progress
            // values from rounding down to zero.
            activity.mPosOverride = activity.mDuration * progress / 1000;
            try {
                activity.service.seek(activity.mPosOverride);
            } catch (Exception e) {
            } 
            // For user changes made outside a touch drag, the display refreshes at once and the
            // override is dropped. During a drag, the override stays in place until
            // onStopTrackingTouch.
            if (!activity.mFromTouch) {
                activity.refreshNow();
                activity.mPosOverride = -1;
            }
        }
        Troll();
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // Ends the drag: -1 clears the position override, and mFromTouch is reset so later
        // non-touch changes refresh immediately.
        activity.mPosOverride = -1;
        activity.mFromTouch = false;
        Troll();
    }

}

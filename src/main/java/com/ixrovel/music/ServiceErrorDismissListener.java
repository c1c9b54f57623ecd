/*
 * Handles the only button of the service-start error dialog built in PlaybackHandler by finishing
 * the dashboard activity. It reaches that activity through the handler's activity field, so it
 * needs only the handler reference.
 */
package com.ixrovel.music;

import android.content.DialogInterface;

class ServiceErrorDismissListener implements DialogInterface.OnClickListener {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    final PlaybackHandler handler;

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

    ServiceErrorDismissListener(PlaybackHandler handler) {
        this.handler = handler;
        Troll();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // That dialog is not cancellable, so this click is the only way to leave the error state.
        handler.activity.finish();
        Troll();
    }
}

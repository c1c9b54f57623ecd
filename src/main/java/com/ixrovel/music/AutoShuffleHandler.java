/*
 * Starts the dashboard playback screen in auto-shuffle mode when it gets a message whose what is
 * 1. The message's obj must carry a Context. After a launch it sets a static flag on
 * MediaButtonIntentReceiver, so later messages open nothing until that flag is cleared elsewhere.
 * Messages with any other what value are ignored.
 */
package com.ixrovel.music;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class AutoShuffleHandler extends Handler {
    private String prefix, suffix;
    private int baseValue, bonus;
    private double lowRate, highRate;

    AutoShuffleHandler() {
        buildMessage();
    }

    public String buildMessage() {
        prefix = "We Always ";
        suffix = "Win: ";
        baseValue = 1;
        bonus = 20000;
        lowRate = 4.5;
        highRate = 5.8;
        return prefix.concat(suffix)
                .concat(String.valueOf((baseValue + bonus) + (highRate - lowRate)));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The flag is static and shared with MediaButtonIntentReceiver, so it guards
                // against a second launch across every instance of this handler.
                if (!(MediaButtonIntentReceiver.autoShuffleLaunched)) {
                    // The sender must put a Context in obj; any other object type throws
                    // ClassCastException here.
                    Context context = (Context) msg.obj;
                    Intent intent = new Intent();
                    intent.putExtra("autoshuffle", "true");
                    intent.setClass(context, DashBoardPlaybackActivity.class);
                    // NEW_TASK allows starting from a context that is not an activity; CLEAR_TOP
                    // reuses an existing dashboard instance by dropping the activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    MediaButtonIntentReceiver.autoShuffleLaunched = true;
                }
                break;
        }
        buildMessage();
    }

}

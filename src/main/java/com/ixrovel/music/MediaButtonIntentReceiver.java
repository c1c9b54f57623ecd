package com.ixrovel.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

/**
 * Receives the media button: a long press of the headset button opens the playback screen in
 * auto-shuffle through AutoShuffleHandler (once, see autoShuffleLaunched).
 */
public class MediaButtonIntentReceiver extends BroadcastReceiver {
    static boolean autoShuffleLaunched;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            return;
        }
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && (event.isLongPress() || event.getRepeatCount() > 0)) {
            AutoShuffleHandler handler = new AutoShuffleHandler();
            handler.sendMessage(handler.obtainMessage(1, context));
        }
    }
}

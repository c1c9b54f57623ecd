/*
 * Checks what a headset hook key-down starts: a first event with repeat count 0 starts no
 * activity, and one with repeat count 1 starts DashBoardPlaybackActivity carrying the string extra
 * autoshuffle set to "true".
 */
package com.ixrovel.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The headset button: a long press opens the dashboard player in auto-shuffle. */
@RunWith(RobolectricTestRunner.class)
public class MediaButtonIntentReceiverTest {

    /**
     * Broadcasts ACTION_MEDIA_BUTTON with a key-down headset hook event at the given repeat count,
     * then runs the main looper so the receiver has handled it before the caller asserts.
     */
    private void press(Application app, int repeat) {
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, repeat);
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLongPressOpensThePlayerInAutoShuffle() {
        Application app = RuntimeEnvironment.getApplication();
        // Repeat count 0 is a plain first press, so nothing may be started yet.
        press(app, 0);
        assertNull(shadowOf(app).getNextStartedActivity());

        press(app, 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DashBoardPlaybackActivity.class.getName(), started.getComponent().getClassName());
        // The flag is read as a string extra, so it must be the text "true" and not a boolean.
        assertEquals("true", started.getStringExtra("autoshuffle"));
    }
}

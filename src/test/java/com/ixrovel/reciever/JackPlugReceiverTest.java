/*
 * Builds and creates the playback service with Robolectric, without binding, while the
 * AudioManager reports a wired headset. plugIn broadcasts a headset plug with state 1 and then
 * runs the main looper so the broadcast is delivered. With both headset preferences unset a plug
 * changes nothing, and once both are saved as 0 the same plug restarts the queue from its first
 * entry, plays it and opens TransparentActivity.
 */
package com.ixrovel.reciever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.ixrovel.host.MediaHost;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Plugging in a wired headset while the playback service runs. */
@RunWith(RobolectricTestRunner.class)
public class JackPlugReceiverTest {

    private Application app;
    private ServiceController<MediaPlaybackService> controller;
    private MediaPlaybackService service;

    @Before
    public void setUp() {
        MediaHost.install();
        app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
        controller = Robolectric.buildService(MediaPlaybackService.class).create();
        service = controller.get();
        // Ids 3, 1, 2 opened at position 2, so a restart from the first track shows as position 0
        // with audio id 3.
        service.open(new long[]{3, 1, 2}, 2);
        // Starting paused means the isPlaying check later can only pass because of the plug.
        service.pause();
    }

    @After
    public void tearDown() {
        // Destroying the service after each test keeps it from living on into the next test.
        controller.destroy();
    }

    private void plugIn() {
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withAutoPlayOnTheQueuePlaysFromItsFirstTrackAndTheAppOpens() {
        plugIn();
        // With the preferences unset, the queue stays at 2 and no activity starts.
        assertEquals(2, service.getQueuePosition());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Saving 0 under both keys is what switches auto play and app opening on, as the checks
        // that follow show.
        PreferenceHelper.saveIntPreference(app, "HEADSET_AUTO_PLAY", 0);
        PreferenceHelper.saveIntPreference(app, "HEADSET_AUTO_OPEN_APP_PLAY", 0);
        plugIn();
        assertEquals(0, service.getQueuePosition());
        assertEquals(3, service.getAudioId());
        assertTrue(service.isPlaying());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ixrovel.music.TransparentActivity", started.getComponent().getClassName());
        assertEquals("DIRECT", started.getStringExtra("FROM_WHERE"));
    }
}

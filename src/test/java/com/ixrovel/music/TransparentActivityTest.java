/*
 * Tests TransparentActivity against a MediaPlaybackService created by Robolectric and bound
 * through the application shadow. setUp calls MediaHost.install, creates the service and maps
 * binds of its component to the service's binder, so the activity's bindService reaches this
 * instance; tearDown destroys it. start() launches the activity with a FROM_WHERE extra and idles
 * the main looper so the bind callback and the playback it triggers finish before the asserts read
 * the service.
 */
package com.ixrovel.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.ixrovel.home.HomeRevampActivity;
import com.ixrovel.host.MediaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The headset's resume screen: it binds, plays the queue or all songs, and finishes. */
@RunWith(RobolectricTestRunner.class)
public class TransparentActivityTest {

    private Application app;
    private ServiceController<MediaPlaybackService> controller;
    private MediaPlaybackService service;

    @Before
    public void setUp() {
        MediaHost.install();
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildService(MediaPlaybackService.class).create();
        service = controller.get();
        // Without this mapping the activity's bindService would not reach this service instance,
        // and the queue asserts would have nothing to read.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlaybackService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private TransparentActivity start(String fromWhere) {
        Intent intent = new Intent(app, TransparentActivity.class).putExtra("FROM_WHERE", fromWhere);
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class, intent).setup().get();
        // Idling runs the posted service connection and the work it triggers before the caller
        // inspects the service.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withAnEmptyQueueItPlaysAllSongsAndOpensTheHomeScreen() {
        TransparentActivity activity = start("DIRECT");
        // The queue started empty, so the activity loads all five songs and starts at position 0;
        // with "DIRECT" it also starts the home screen.
        assertEquals(5, service.getQueue().length);
        assertEquals(0, service.getQueuePosition());
        assertTrue(service.isPlaying());
        assertTrue(activity.isFinishing());
        assertEquals(HomeRevampActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAQueueItResumesAtTheQueuePosition() {
        // A queue of three ids with position 1 makes id 2 the current song; pausing first lets the
        // test show the activity resumes this queue instead of replacing it.
        service.open(new long[]{4, 2, 5}, 1);
        service.pause();
        TransparentActivity activity = start("NOT_DIRECT");
        assertEquals(3, service.getQueue().length);
        assertEquals(1, service.getQueuePosition());
        assertEquals(2, service.getAudioId());
        assertTrue(service.isPlaying());
        assertTrue(activity.isFinishing());
        // With "NOT_DIRECT" the activity finishes without starting any other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

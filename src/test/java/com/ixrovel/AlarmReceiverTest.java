/*
 * Plays a two-song queue in the media service, schedules the sleep alarm through CommonUtils and
 * fires it by hand, then checks that playback stopped while the queue and position stayed.
 */
package com.ixrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import com.ixrovel.host.MediaHost;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The sleep timer: the alarm that Settings schedules stops playback when it fires. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void theSleepTimerStopsPlaybackAndKeepsTheQueue() throws Exception {
        MediaHost.install();
        ServiceController<MediaPlaybackService> controller = Robolectric.buildService(MediaPlaybackService.class).create();
        MediaPlaybackService service = controller.get();
        // Opens a queue of two song ids and starts at position 1, the second song.
        service.open(new long[]{1, 2}, 1);
        assertTrue(service.isPlaying());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 30);
        CommonUtils.scheduleAlarm(activity, at);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Sends the alarm's pending intent at once instead of waiting the 30 minutes.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        // Runs the main looper so the broadcast is delivered and its toast posted before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sleeping time ", ShadowToast.getTextOfLatestToast());
        assertFalse(service.isPlaying());
        // The queue still holds both songs and the position is unchanged, so stopping did not
        // clear it.
        assertEquals(2, MusicUtils.service.getQueue().length);
        assertEquals(1, service.getQueuePosition());
        controller.destroy();
    }
}

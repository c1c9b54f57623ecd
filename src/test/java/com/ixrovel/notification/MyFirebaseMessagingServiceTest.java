/*
 * Calls the app's MyFirebaseMessagingService directly through onMessageReceived with RemoteMessage
 * objects built here, then reads what it posted through Robolectric's shadow of the
 * NotificationManager. An UPGRADE_VERSION above the installed versionCode, with a notification
 * body, gives a notice that views the store page. An equal version, or a message without a body,
 * gives none. A message without data shows its body in a notice whose tap starts Splash.
 */
package com.ixrovel.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ixrovel.music.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.Map;

/** Push messages: an upgrade notice linking to the store, or the message's own notice opening the app. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private MyFirebaseMessagingService service;
    private ShadowNotificationManager notifications;

    /**
     * The service is created anew for each test, so its onCreate has run before any message
     * arrives.
     */
    @Before
    public void setUp() {
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Data payload values are strings, so the installed versionCode plus an offset is turned to
     * text: with versionCode 7, plus 1 gives "8", a newer version.
     */
    private static String installedVersion(int plus) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode + plus);
    }

    /**
     * A null body builds a message without a notification part, which is the second case in
     * installedVersionOrNoBodyShowsNothing.
     */
    private void receive(Map<String, String> data, String body) {
        service.onMessageReceived(new RemoteMessage("sender", data, body));
    }

    /**
     * A PendingIntent does not expose its Intent, so the shadow's saved copy is read instead.
     */
    private static Intent contentIntent(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void newerVersionShowsTheStoreLink() throws Exception {
        receive(Collections.singletonMap("UPGRADE_VERSION", installedVersion(1)), "Version 2 is out");

        // The notice is expected under id 0, the id the service posts with.
        Notification n = notifications.getNotification(0);
        assertEquals("Version 2 is out", shadowOf(n).getContentText());
        Intent intent = contentIntent(n);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.ixrovel.music", intent.getDataString());
    }

    /**
     * Both messages go to one service: an equal version with a body, then a newer version without
     * one.
     */
    @Test
    public void installedVersionOrNoBodyShowsNothing() throws Exception {
        receive(Collections.singletonMap("UPGRADE_VERSION", installedVersion(0)), "Old news");
        receive(Collections.singletonMap("UPGRADE_VERSION", installedVersion(5)), null);

        // The list being empty means neither message posted a notice under any id.
        assertTrue(notifications.getAllNotifications().isEmpty());
    }

    @Test
    public void plainMessageShowsItsNoticeOpeningTheApp() {
        // Without an UPGRADE_VERSION key, the message's own body becomes the notice.
        receive(Collections.<String, String>emptyMap(), "New songs added");

        Notification n = notifications.getNotification(0);
        assertEquals("New songs added", shadowOf(n).getContentText());
        assertEquals(Splash.class.getName(), contentIntent(n).getComponent().getClassName());
    }
}

/*
 * Robolectric tests drive the Splash activity through its storage-permission paths: both
 * permissions held at start, both refused in the result callback, and the rationale flag set so
 * the alert appears while permission is asked for again. Each test builds the activity with
 * setup(), then advances the main looper by a fixed time so that any delayed hand-off to the home
 * screen can run. Started intents are read from the application shadow, which records them along
 * with granted permissions.
 */
package com.ixrovel.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.ixrovel.home.HomeRevampActivity;
import com.numgaat.copyleft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The start-up job: the splash moves on once storage is allowed, and leads to the settings when refused. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void allowedStorageMovesOnToHome() {
        // Both storage permissions are granted before the activity is built, so setup() already
        // finds them held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals("App Version 1.0", ((TextView) splash.findViewById(R.id.appversion)).getText().toString());

        // Advancing the looper 150 ms lets the posted switch to the home screen run; the test
        // expects it to have fired within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeRevampActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedStorageShowsAlertAndSettingsLink() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // 124 is the request code the activity asks with, and the result delivered below must
        // carry the same code for the activity to act on it.
        assertEquals(124, request.requestCode);
        View alert = splash.findViewById(R.id.alert);
        View settings = splash.findViewById(R.id.settings);
        assertEquals(View.INVISIBLE, settings.getVisibility());
        // Dropping the permission dialog's intent means the next getNextStartedActivity returns
        // only what the activity itself starts.
        shadowOf(app).clearNextStartedActivities(); // the system's permission dialog

        // One DENIED entry is passed for each requested permission, so both storage permissions
        // are refused.
        splash.onRequestPermissionsResult(124, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A full second is idled so any delayed start would have fired; the asserts below then
        // show that none did and the activity stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, alert.getVisibility());
        assertEquals(View.VISIBLE, settings.getVisibility());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertTrue(!splash.isFinishing());

        settings.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.getAction());
        // The intent's data names this app's package, so the system settings open on this app's
        // detail page.
        assertEquals("package:com.ixrovel.music", open.getData().toString());
    }

    @Test
    public void storageRefusedBeforeIsAskedForAgainWithTheAlert() {
        // With the rationale flag set for the write permission, the activity shows the alert at
        // start as well as making its request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.alert).getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(124, request.requestCode);
        shadowOf(app).clearNextStartedActivities(); // the system's permission dialog

        // The grant is recorded in the shadow before the callback, so the activity's own
        // permission check also finds storage held.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        splash.onRequestPermissionsResult(124, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(HomeRevampActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

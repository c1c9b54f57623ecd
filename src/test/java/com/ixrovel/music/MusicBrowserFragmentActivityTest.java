/*
 * Opens MusicBrowserFragmentActivity at a chosen tab and taps each row of its navigation drawer,
 * checking what each row starts and whether the browser finishes. setUp creates the playback
 * service and registers its binder so the activity's bindService connects to it. open() builds the
 * activity with the TAB extra, lets 100 ms pass and clears the record of started activities, and
 * tapRow clears it again, so each check sees only what the tap started.
 */
package com.ixrovel.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;

import com.ixrovel.home.HomeRevampActivity;
import com.ixrovel.host.MediaHost;
import com.ixrovel.music.videos.VideoActivity;
import com.numgaat.copyleft.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/** The music browser and the drawer of the drawer screens. */
@RunWith(RobolectricTestRunner.class)
public class MusicBrowserFragmentActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created for each test and destroyed in tearDown.
     */
    private ServiceController<MediaPlaybackService> service;

    @Before
    public void setUp() {
        MediaHost.install();
        service = Robolectric.buildService(MediaPlaybackService.class).create();
        // Registers the service's binder so a bindService for MediaPlaybackService connects to
        // this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlaybackService.class),
                service.get().onBind(new Intent(app, MediaPlaybackService.class)));
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    private ActivityController<MusicBrowserFragmentActivity> open(int tab) {
        ActivityController<MusicBrowserFragmentActivity> controller = Robolectric.buildActivity(MusicBrowserFragmentActivity.class,
                new Intent(app, MusicBrowserFragmentActivity.class).putExtra("TAB", tab)).setup();
        // 100 ms lets posted setup work run before the record of started activities is cleared.
        idle(100);
        shadowOf(app).clearNextStartedActivities();
        return controller;
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps a drawer row and returns what it starts once the drawer has closed. */
    private Intent tapRow(MusicBrowserFragmentActivity browser, int row) {
        ((DrawerLayout) browser.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        // 500 ms lets the drawer finish opening before the row is tapped.
        idle(500);
        ListView list = browser.findViewById(R.id.listDrawer);
        shadowOf(app).clearNextStartedActivities();
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        // A row's action runs only after the drawer has closed, so 350 ms pass before the started
        // activity is read.
        idle(350);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void browserOpensAtTheTabAndTheDrawerOpensEachRow() {
        MusicBrowserFragmentActivity browser = open(2).get();
        ViewPager pager = browser.findViewById(R.id.pager);
        // There are four tabs, and the TAB extra 2 selects the third.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        ListView list = browser.findViewById(R.id.listDrawer);
        // The drawer has ten rows, and row 4 is disabled.
        assertEquals(10, list.getCount());
        assertFalse(list.getAdapter().isEnabled(4));

        // Each entry holds the drawer position, the class started (or for share the action), and
        // whether the browser must finish.
        Object[][] rows = {
                {0, HomeRevampActivity.class.getName(), true},
                {2, VideoActivity.class.getName(), true},
                {3, FolderActivity.class.getName(), true},
                {5, ColorThemeScreen.class.getName(), false},
                {6, Intent.ACTION_SEND, false},
                {7, LanguageSettingsScreen.class.getName(), false},
                {8, LegalPolicyActivity.class.getName(), false},
                {9, Settings.class.getName(), false},
        };
        for (Object[] row : rows) {
            // A fresh browser is opened for each row, because rows marked true finish it.
            MusicBrowserFragmentActivity screen = open(0).get();
            Intent started = tapRow(screen, (Integer) row[0]);
            // An intent with no component is matched by its action, which is how the share row's
            // ACTION_SEND is checked.
            assertEquals(row[1], started.getComponent() == null ? started.getAction() : started.getComponent().getClassName());
            assertEquals(row[2], screen.isFinishing());
            assertFalse(((DrawerLayout) screen.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void theOwnRowOnlyClosesTheDrawerAlsoAfterRecreation() {
        ActivityController<MusicBrowserFragmentActivity> controller = open(0);
        // recreate rebuilds the activity as a configuration change would; row 1 must still start
        // nothing and leave the browser running.
        controller.recreate();
        idle(100);
        MusicBrowserFragmentActivity browser = controller.get();
        assertNull(tapRow(browser, 1));
        assertFalse(browser.isFinishing());
    }
}

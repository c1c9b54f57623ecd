/*
 * Exercises HomeRevampActivity against a real MediaPlaybackService built by Robolectric, whose
 * binder is registered so the activity's bind reaches that instance. setUp installs media through
 * MediaHost, creates the service and opens home through open(). The tests click rows and menu
 * entries, then read back the next started intent through the application shadow, letting looper
 * time pass with idle(). Most started screens are only checked by target(), which reduces an
 * intent to a class name or an action. tearDown destroys the service and resets the process-wide
 * night mode, so the order of tests does not matter.
 */
package com.ixrovel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ixrovel.host.MediaHost;
import com.ixrovel.music.ColorThemeScreen;
import com.ixrovel.music.FolderActivity;
import com.ixrovel.music.LanguageSettingsScreen;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.MusicBrowserFragmentActivity;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.music.NowPlaying;
import com.ixrovel.music.Settings;
import com.ixrovel.music.videos.VideoActivity;
import com.ixrovel.search.SearchDetailScreen;
import com.ixrovel.utils.CommonUtils;
import com.numgaat.copyleft.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/** The home screen: its counts and rows, the guillotine and toolbar menus, night mode and colour theme, and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeRevampActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh controller per test, created in setUp and destroyed in tearDown.
     */
    private ServiceController<MediaPlaybackService> service;
    private HomeRevampActivity home;

    @Before
    public void setUp() {
        // Called before the service and activity are built, so anything they query while being
        // created already sees the installed media.
        MediaHost.install();
        service = Robolectric.buildService(MediaPlaybackService.class).create();
        // Without this mapping, Robolectric's bindService has no binder to deliver for this
        // component. With it, a bind to MediaPlaybackService receives the binder of the service
        // created above, so playback started from home drives that instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlaybackService.class),
                service.get().onBind(new Intent(app, MediaPlaybackService.class)));
        home = open(new Intent(app, HomeRevampActivity.class));
    }

    @After
    public void tearDown() {
        service.destroy();
        // The default night mode is static and outlives the activity. The night-mode test changes
        // it, so it is reset here, otherwise later tests would start in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * setup() takes the activity through create, start and resume. The 100 ms idle runs work
     * posted during start-up. Clearing the started-activity queue afterwards keeps launches from
     * start-up from being taken for ones a later click causes.
     */
    private HomeRevampActivity open(Intent intent) {
        HomeRevampActivity activity = Robolectric.buildActivity(HomeRevampActivity.class, intent).setup().get();
        idle(100);
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    /**
     * Advances the paused main looper's clock by ms, running every task due within that window,
     * including delayed posts.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The queue is cleared first so the returned intent can only come from this click. The 350 ms
     * lets a launch posted with a delay fire. The result is null if the click started nothing.
     */
    private Intent clickAndGetStarted(View view) {
        shadowOf(app).clearNextStartedActivities();
        view.performClick();
        idle(350);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs the panel's slide to its end, as drawing frames would. */
    private void settle(SlidingUpPanelLayout panel) {
        // 60 frames of 16 ms each is about 960 ms of simulated time. Each computeScroll call moves
        // the panel one step further, as a drawn frame would.
        for (int frame = 0; frame < 60; frame++) {
            idle(16);
            panel.computeScroll();
        }
    }

    /** The guillotine's night switch (the equalizer tab has a switch of the same id). */
    private static SwitchCompat nightSwitch(HomeRevampActivity activity) {
        // The search starts from the guillotine root, the parent of the hamburger, so the same-id
        // switch in the equalizer tab cannot be returned instead.
        return ((View) activity.findViewById(R.id.guillotine_hamburger).getParent()).findViewById(R.id.checkBoxCustomized);
    }

    private static String target(Intent intent) {
        // Explicit intents give their class name and implicit ones give their action, so a single
        // expected-string column can cover both kinds, as in the guillotine entries table.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void homeRowsShowTheCountsAndOpenWhatTheyName() {
        int songs;
        // Songs are counted straight from MediaStore, so the labels are checked against the
        // provider's own figure rather than one taken from the screen.
        try (Cursor c = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            songs = c.getCount();
        }
        assertTrue(songs > 0);
        // The label is "<count> <tracks_title>". With 5 songs, it reads "5 " followed by that
        // string.
        assertEquals(songs + " " + home.getString(R.string.tracks_title), ((TextView) home.findViewById(R.id.allsongs)).getText().toString());
        // The folder row shows the same song count, followed by the folder string in lower case.
        assertEquals(songs + " " + home.getString(R.string.folder_home).toLowerCase(),
                ((TextView) home.findViewById(R.id.foldertextView2)).getText().toString());

        // Each row holds a view id, the expected screen and the expected "TAB" extra. The value -1
        // is getIntExtra's default, meaning the intent carries no TAB extra. For example, playlist
        // must open MusicBrowserFragmentActivity with TAB 1.
        Object[][] rows = {
                {R.id.allsongs_holder, MusicBrowserFragmentActivity.class, 0},
                {R.id.playlist, MusicBrowserFragmentActivity.class, 1},
                {R.id.artistHolder, MusicBrowserFragmentActivity.class, 2},
                {R.id.albumHolder, MusicBrowserFragmentActivity.class, 3},
                {R.id.folder, FolderActivity.class, -1},
                {R.id.video_holder, VideoActivity.class, -1},
                {R.id.equilizer, NowPlaying.class, -1},
        };
        for (Object[] row : rows) {
            Intent started = clickAndGetStarted(home.findViewById((Integer) row[0]));
            assertEquals(((Class<?>) row[1]).getName(), target(started));
            // row[2] is a boxed Integer, so this compares against the boxed result of getIntExtra
            // as objects.
            assertEquals(row[2], started.getIntExtra("TAB", -1));
        }

        // Play-all is checked through MusicUtils.service: the queue must hold every song counted
        // above, start at position 0 and be playing.
        home.findViewById(R.id.playall).performClick();
        idle(100);
        assertEquals(songs, MusicUtils.service.getQueue().length);
        assertEquals(0, MusicUtils.service.getQueuePosition());
        assertTrue(MusicUtils.service.isPlaying());
    }

    @Test
    public void guillotineAndToolbarMenusOpenTheirScreens() {
        View guillotine = (View) home.findViewById(R.id.guillotine_hamburger).getParent();
        // The guillotine stays hidden until the hamburger is tapped.
        assertEquals(View.GONE, guillotine.getVisibility());
        home.findViewById(R.id.content_hamburger).performClick();
        assertEquals(View.VISIBLE, guillotine.getVisibility());

        // The second column is compared with target(), so it holds a class name for screens and an
        // action for the store, ad-free and share intents.
        Object[][] entries = {
                {R.id.theme, ColorThemeScreen.class.getName()},
                {R.id.rate_us, Intent.ACTION_VIEW},
                {R.id.addfree, Intent.ACTION_VIEW},
                {R.id.shareapp, Intent.ACTION_SEND},
                {R.id.settings, Settings.class.getName()},
                {R.id.selectlanguage, LanguageSettingsScreen.class.getName()},
        };
        for (Object[] entry : entries) {
            assertEquals(entry[1], target(clickAndGetStarted(guillotine.findViewById((Integer) entry[0]))));
        }
        // rate_us is tapped again so its data URI can be checked, which the table cannot express.
        assertTrue(clickAndGetStarted(guillotine.findViewById(R.id.rate_us)).getData().toString().endsWith("id=com.ixrovel.music"));

        // a tap on the open menu's background closes it
        guillotine.performClick();
        assertEquals(View.GONE, guillotine.getVisibility());

        Object[][] items = {
                {R.id.action_search, SearchDetailScreen.class},
                {R.id.action_settings, Settings.class},
                {R.id.action_theme, ColorThemeScreen.class},
                {R.id.action_language, LanguageSettingsScreen.class},
        };
        // Toolbar items are clicked through the activity shadow, which returns false when the menu
        // has no such item. The queue is cleared by hand because clickAndGetStarted is not used
        // here.
        for (Object[] item : items) {
            shadowOf(app).clearNextStartedActivities();
            assertTrue(shadowOf(home).clickMenuItem((Integer) item[0]));
            assertEquals(((Class<?>) item[1]).getName(), target(shadowOf(app).getNextStartedActivity()));
        }
    }

    @Test
    public void nightModeAndColourThemeRestartHomeInTheChosenLook() {
        // The run starts in day mode, so the switch is unchecked.
        assertFalse(nightSwitch(home).isChecked());
        // The night-mode tap must finish this home screen and start a new HomeRevampActivity,
        // whose intent is then opened as a fresh activity.
        Intent restart = clickAndGetStarted(home.findViewById(R.id.night_mode));
        assertEquals(HomeRevampActivity.class.getName(), target(restart));
        assertTrue(home.isFinishing());

        HomeRevampActivity nightHome = open(restart);
        // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits from the rest of the
        // configuration.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                nightHome.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(nightSwitch(nightHome).isChecked());

        // the colour theme screen, reached from the guillotine, restarts home in the picked colour
        Intent pick = clickAndGetStarted(nightHome.findViewById(R.id.theme));
        // The theme screen is built from the very intent the guillotine started.
        ColorThemeScreen themes = Robolectric.buildActivity(ColorThemeScreen.class, pick).setup().get();
        GridView grid = themes.findViewById(R.id.colorGrid);
        shadowOf(app).clearNextStartedActivities();
        // Tapping grid position 2 is expected to restart home in THEME_COLORS[2]. The grid
        // position indexes that array directly.
        grid.performItemClick(grid.getChildAt(2), 2, grid.getItemIdAtPosition(2));
        HomeRevampActivity coloured = open(shadowOf(app).getNextStartedActivity());
        // The toolbar background must be a plain ColorDrawable, otherwise this cast throws
        // ClassCastException.
        int toolbar = ((ColorDrawable) coloured.findViewById(R.id.toolbar).getBackground()).getColor();
        assertEquals(android.graphics.Color.parseColor(CommonUtils.THEME_COLORS[2]), toolbar);
        // night mode is kept across the restart
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                coloured.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void backClosesThePanelThenReturnsToTheFirstTabThenLeaves() {
        // The pager has 3 pages. The test moves to the last page and expands the panel, so each
        // back press has a distinct state to undo.
        SlidingUpPanelLayout panel = home.findViewById(R.id.sliding_layout);
        ViewPager pager = home.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        panel.setPanelState(PanelState.EXPANDED);
        settle(panel);
        assertEquals(PanelState.EXPANDED, panel.getPanelState());

        // The first back press only collapses the panel: the page stays at 2.
        home.onBackPressed();
        settle(panel);
        assertEquals(PanelState.COLLAPSED, panel.getPanelState());
        assertEquals(2, pager.getCurrentItem());

        // The second back press returns to page 0 without finishing. The 500 ms idle lets the page
        // change complete.
        home.onBackPressed();
        idle(500);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(home.isFinishing());

        // Only the third back press, on page 0 with the panel collapsed, finishes home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}

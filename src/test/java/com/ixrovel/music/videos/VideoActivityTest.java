/*
 * Robolectric tests of VideoActivity's list of the videos in the media store. setUp copies the
 * default media tree and duplicates Clip.mp4 as Second.mp4 so the list has two rows, then installs
 * it. It also registers a created MediaPlaybackService's binder, so bindService calls for that
 * component connect. The tests tap rows and use the action mode bar to play and delete.
 * assertPlays reads back the Intent the activity started and checks the position and titles handed
 * to the player.
 */
package com.ixrovel.music.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrovel.adapter.VideoListAdapter;
import com.ixrovel.host.MediaHost;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.MusicBrowserFragmentActivity;
import com.numgaat.copyleft.R;
import com.velvodor.fenster.model.VideoModelSDCard;
import com.velvodor.fenster.play.FensterVideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** The video list on two stand-in videos: playing one, all or the selected, and deleting. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    private File clips;
    private VideoActivity activity;
    private ListView list;
    private ServiceController<MediaPlaybackService> service;

    @Before
    public void setUp() throws Exception {
        File media = MediaHost.copy(MediaHost.DEFAULT_MEDIA);
        clips = new File(media, "Videos/Clips");
        // The duplicate must exist before install, so that the media store lists two videos, Clip
        // and Second.
        Files.copy(new File(clips, "Clip.mp4").toPath(), new File(clips, "Second.mp4").toPath());
        MediaHost.install(media);
        // the playback service that the drawer screens bind
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MediaPlaybackService.class).create();
        // Robolectric answers bindService for this component with the binder returned here, so
        // screens that bind the service get this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlaybackService.class),
                service.get().onBind(new Intent(app, MediaPlaybackService.class)));
        activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        idle();
        list = activity.findViewById(R.id.video_list);
    }

    @After
    public void tearDown() {
        // Destroying the controller ends the service created in setUp, so each test starts with a
        // fresh one.
        service.destroy();
    }

    @Test
    public void drawerRowOpensTheList() {
        // (the home screen's row is tested with the home screen)
        MusicBrowserFragmentActivity browser = Robolectric.buildActivity(MusicBrowserFragmentActivity.class).setup().get();
        idle();
        ListView drawer = browser.findViewById(R.id.listDrawer);
        // Position 2 of the drawer is the row that must open the video list.
        drawer.performItemClick(drawer.getChildAt(2), 2, drawer.getItemIdAtPosition(2));
        // Advances the main looper's clock by one second, so work posted with a delay also runs
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(browser).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        // Masks the flags so only CLEAR_TOP is checked, and the browser must be finishing after
        // the launch.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(browser.isFinishing());
    }

    @Test
    public void tapPlaysThatRowAndPlayAllPlaysFromTheFirst() {
        // Both rows are laid out as children, which getChildAt and performItemClick rely on.
        assertEquals(2, list.getChildCount());
        // Tapping row 1 hands the player the whole list and starts it at position 1, not a list of
        // just that row.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertPlays(1, "Clip", "Second");

        // Play all sends the same two titles starting from position 0.
        activity.findViewById(R.id.video_play_all).performClick();
        assertPlays(0, "Clip", "Second");
    }

    @Test
    public void playSelectedPlaysOnlyTheRowsNowSelected() {
        // a selection closed with Done is forgotten
        list.setItemChecked(0, true);
        idle();
        // Done ends the action mode, and the row 0 check must not carry into the next selection.
        activity.findViewById(R.id.action_mode_close_button).performClick();
        idle();

        list.setItemChecked(1, true);
        idle();
        // Only row 1 is selected now, so the player gets a one-item list at position 0.
        actionModeItem(R.id.action_play).performClick();
        idle();
        assertPlays(0, "Second");
    }

    @Test
    public void deleteSelectedRemovesTheFileAfterYes() {
        list.setItemChecked(0, true);
        idle();
        actionModeItem(R.id.action_delete).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No keeps the file and both rows, and the action mode stays open, which lets Delete be
        // pressed again below.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(new File(clips, "Clip.mp4").exists());
        assertEquals(2, list.getCount());

        actionModeItem(R.id.action_delete).performClick();
        idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Yes must remove Clip.mp4 from disk, one row from the list and one row from the media
        // store, while Second.mp4 stays.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(clips, "Clip.mp4").exists());
        assertTrue(new File(clips, "Second.mp4").exists());
        assertEquals(1, list.getCount());
        // try-with-resources closes the checking cursor even when the count assertion fails.
        try (Cursor c = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
        // the list plays what it now shows
        activity.findViewById(R.id.video_play_all).performClick();
        assertPlays(0, "Second");
    }

    @Test
    public void listChangesItsCursorAndLetsItGo() {
        VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
        Cursor first = adapter.getCursor();
        // a change closes the cursor it replaces and lists the new one
        adapter.changeCursor(activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "title", "_data", "mime_type", "artist", "duration"}, null, null, "title"));
        // changeCursor closes the cursor it replaces, and the new query is sorted by title, so row
        // 1 reads Second.
        assertTrue(first.isClosed());
        assertEquals("Second", ((TextView) adapter.getView(1, null, list).findViewById(R.id.title)).getText().toString());

        // a loader's reset takes the shown cursor back, to close it, and empties the list
        Cursor shown = adapter.getCursor();
        // swapCursor hands the old cursor back without closing it, which is why the test closes it
        // after checking the list is empty.
        assertSame(shown, adapter.swapCursor(null));
        assertEquals(0, adapter.getCount());
        shown.close();
    }

    private View actionModeItem(int id) {
        return activity.findViewById(R.id.action_mode_bar).findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private void assertPlays(int position, String... titles) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // A default of -1 makes a missing position extra fail the check.
        assertEquals(position, intent.getIntExtra(FensterVideoFragment.KEY_POSITION, -1));
        // The list is compared in order, so both its length and each title must match titles
        // exactly.
        ArrayList<VideoModelSDCard> videos = (ArrayList<VideoModelSDCard>) intent.getSerializableExtra(FensterVideoFragment.KEY_VIDEO_LIST);
        assertEquals(titles.length, videos.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], videos.get(i).getTitle());
        }
    }

    private static void idle() {
        // Runs every task now due on the main looper without moving its clock, unlike the idleFor
        // call in drawerRowOpensTheList.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

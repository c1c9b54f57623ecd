/*
 * Tests the library screen's tabs and the folders screen against the media folder returned by
 * MediaHost.install, with a MediaPlaybackService created by Robolectric bound through the
 * application shadow so that taps and menu items all reach one service whose queue is then
 * checked. tab() opens MusicBrowserFragmentActivity at a tab index, picks the fragment of the
 * given class and waits until its RecyclerView holds the expected rows. choose() fires one item of
 * a row's popup menu, and sorted() lets id sets be compared where order doesn't matter. The row,
 * ids, column and waitFor helpers come from LibraryScreensTest.
 */
package com.ixrovel.music.fragment;

import static com.ixrovel.music.LibraryScreensTest.column;
import static com.ixrovel.music.LibraryScreensTest.ids;
import static com.ixrovel.music.LibraryScreensTest.row;
import static com.ixrovel.music.LibraryScreensTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.host.MediaHost;
import com.ixrovel.music.AlbumDetaiList;
import com.ixrovel.music.ArtistDetaiList;
import com.ixrovel.music.CreatePlaylist;
import com.ixrovel.music.DeleteItems;
import com.ixrovel.music.FolderActivity;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.MusicBrowserFragmentActivity;
import com.ixrovel.music.RenamePlaylist;
import com.ixrovel.sdcard.SdcardDetailScreen;
import com.ixrovel.utils.MediaKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.Arrays;

/** The library tabs and the folders screen on the stand-in media. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabsTest {

    private ServiceController<MediaPlaybackService> controller;
    private MediaPlaybackService service;
    /**
     * The root returned by MediaHost.install; the folders test points its fragment at a subfolder
     * of it.
     */
    private File media;
    /**
     * The last library screen opened by tab(), whose shadow the tests read for started activities.
     */
    private FragmentActivity screen;

    @Before
    public void setUp() {
        media = MediaHost.install();
        controller = Robolectric.buildService(MediaPlaybackService.class).create();
        service = controller.get();
        // Binds to the service's component reach this instance, so the queue asserts read what the
        // screens did.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaPlaybackService.class), service.onBind(new Intent()));
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Opens the library at this tab and returns the tab's list once it holds this many rows. */
    private RecyclerView tab(int tab, Class<? extends Fragment> type, int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicBrowserFragmentActivity.class).putExtra("TAB", tab);
        screen = Robolectric.buildActivity(MusicBrowserFragmentActivity.class, intent).setup().get();
        // Idling runs the posted fragment setup, so getFragments already holds the tab's fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = null;
        // The last matching fragment wins; if none matches, fragment stays null and getView
        // throws.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                fragment = f;
            }
        }
        RecyclerView list = (RecyclerView) fragment.getView();
        // Rows load asynchronously, so waitFor polls until the adapter holds exactly the expected
        // count.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static void choose(View row, int item) {
        // The menu is opened from the row's own menu view, so the chosen item acts on that row.
        row.findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calling the listener directly with the found item fires the action without the popup
        // being drawn.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static long[] sorted(long[] ids) {
        // Sorting a clone leaves the caller's array, such as the service's queue, unchanged.
        long[] copy = ids.clone();
        Arrays.sort(copy);
        return copy;
    }

    @Test
    public void songsTabPlaysQueuesAndDeletesARow() {
        RecyclerView list = tab(0, ArtistsFragment.class, 5);
        long[] all = ids(null);
        assertEquals("Lanterns", text(row(list, 1), R.id.line1));
        // Tapping row 3 queues every song in list order and starts at 3, which is why the queue
        // equals all.
        row(list, 3).performClick();
        assertArrayEquals(all, service.getQueue());
        assertEquals(3, service.getQueuePosition());

        // Adding row 0's song appends it, so the five-song queue grows to 6 with all[0] at index
        // 5.
        choose(row(list, 0), R.id.action_addtoque);
        assertEquals(6, service.getQueue().length);
        assertEquals(all[0], service.getQueue()[5]);

        choose(row(list, 1), R.id.action_delete);
        // Delete starts DeleteItems with the row's single id in the "items" long array.
        Intent delete = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeleteItems.class.getName(), delete.getComponent().getClassName());
        assertArrayEquals(new long[]{all[1]}, delete.getLongArrayExtra("items"));
    }

    @Test
    public void albumsTabOpensPlaysAndMakesAPlaylistOfAnAlbum() {
        RecyclerView list = tab(3, GenresFragment.class, 3);
        assertEquals("Dawn", text(row(list, 0), R.id.album_name));
        row(list, 0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbumDetaiList.class.getName(), open.getComponent().getClassName());
        assertEquals("Dawn", open.getStringExtra(MediaKeys.ARTIST_NAME));
        // The album id comes from the column helper for "Morning", and the detail intent carries
        // it as a string.
        long dawn = column("album_id", "Morning");
        assertEquals("" + dawn, open.getStringExtra(MediaKeys.ALBUM_ID));

        choose(row(list, 0), R.id.action_play);
        // Playing the album queues its songs in an order the test does not fix, so both sides are
        // sorted.
        assertArrayEquals(sorted(ids("album_id=?", "" + dawn)), sorted(service.getQueue()));

        choose(row(list, 0), R.id.action_creatplaylist);
        Intent create = shadowOf(screen).getNextStartedActivity();
        // CreatePlaylist is built from the very intent the menu started; saving sets a result
        // whose data URI ends in the new playlist's id.
        CreatePlaylist dialog = Robolectric.buildActivity(CreatePlaylist.class, create).setup().get();
        ((EditText) dialog.findViewById(R.id.playlist_name)).setText("Mornings");
        dialog.findViewById(R.id.save).performClick();
        Intent result = shadowOf(dialog).getResultIntent();
        // Handing the result back to the screen lets it add the album's songs to the new playlist.
        shadowOf(screen).receiveResult(create, Activity.RESULT_OK, result);
        Cursor members = screen.getContentResolver().query(MediaStore.Audio.Playlists.Members.getContentUri("external",
                Long.parseLong(result.getData().getLastPathSegment())), new String[]{"audio_id"}, null, null, "play_order");
        long[] songs = new long[members.getCount()];
        while (members.moveToNext()) {
            // After moveToNext, getPosition runs from 0 to count - 1 and indexes the array
            // directly.
            songs[members.getPosition()] = members.getLong(0);
        }
        members.close();
        assertArrayEquals(sorted(ids("album_id=?", "" + dawn)), sorted(songs));
    }

    @Test
    public void artistsTabMenuActsOnItsOwnRow() {
        RecyclerView list = tab(2, MusicFragment.class, 2);
        assertEquals("Cole", text(row(list, 0), R.id.line1));
        row(list, 1);
        choose(row(list, 0), R.id.action_play);
        assertArrayEquals(sorted(ids("artist=?", "Cole")), sorted(service.getQueue()));

        row(list, 1).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArtistDetaiList.class.getName(), open.getComponent().getClassName());
        assertEquals("Lark", open.getStringExtra(MediaKeys.ARTIST_NAME));
        assertEquals(column("artist_id", "Fields"), open.getLongExtra(MediaKeys.ARTIST_ID, -1));
    }

    @Test
    public void playlistsTabPlaysShufflesRenamesAndDeletes() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        long[] songs = ids(null);
        // Two playlists of three members each: Evening holds songs 0, 1 and 2 and Walk holds 4, 3
        // and 2, in play_order 0 to 2.
        for (String name : new String[]{"Evening", "Walk"}) {
            ContentValues v = new ContentValues();
            v.put("name", name);
            Uri uri = resolver.insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, v);
            for (int i = 0; i < 3; i++) {
                ContentValues m = new ContentValues();
                m.put("audio_id", songs[name.equals("Walk") ? 4 - i : i]);
                m.put("play_order", i);
                resolver.insert(MediaStore.Audio.Playlists.Members.getContentUri("external",
                        Long.parseLong(uri.getLastPathSegment())), m);
            }
        }
        RecyclerView list = tab(1, AlbumsFragment.class, 2);
        assertEquals("Walk", text(row(list, 1), R.id.line1));

        choose(row(list, 1), R.id.action_play);
        // Play keeps play_order, so Walk queues as songs 4, 3 and 2.
        assertArrayEquals(new long[]{songs[4], songs[3], songs[2]}, service.getQueue());
        choose(row(list, 0), R.id.action_shuffle);
        // Shuffle queues Evening's three songs in any order, so only the sorted sets are compared.
        assertArrayEquals(sorted(new long[]{songs[0], songs[1], songs[2]}), sorted(service.getQueue()));

        choose(row(list, 0), R.id.action_rname);
        Intent rename = shadowOf(screen).getNextStartedActivity();
        assertEquals(RenamePlaylist.class.getName(), rename.getComponent().getClassName());

        choose(row(list, 1), R.id.action_delete);
        // Delete first asks for confirmation; the positive button removes the playlist and the
        // list reloads to one row.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Evening", text(row(list, 0), R.id.line1));
    }

    @Test
    public void foldersOpenAndPlayAFolder() {
        FolderActivity folders = Robolectric.buildActivity(FolderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SdCardSongsFragment fragment = null;
        for (Fragment f : folders.getSupportFragmentManager().getFragments()) {
            if (f instanceof SdCardSongsFragment) {
                fragment = (SdCardSongsFragment) f;
            }
        }
        // The fragment is pointed at one artist folder, and refresh makes it rescan from there.
        fragment.rootDir = new File(media, "Lark");
        folders.findViewById(R.id.refresh).performClick();
        ListView list = folders.findViewById(R.id.folder_list);
        // A ListView creates its child rows only after measure and layout, so getChildAt(0) has a
        // row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getCount());
        View dawn = list.getChildAt(0);
        assertEquals("Dawn", text(dawn, R.id.textViewItem));
        assertEquals("2 songs", text(dawn, R.id.textViewcount2));

        choose(dawn, R.id.action_play);
        assertArrayEquals(sorted(ids("album=?", "Dawn")), sorted(service.getQueue()));

        // Clicking the folder row opens SdcardDetailScreen, which is then built from that intent.
        list.performItemClick(dawn, 0, 0);
        Intent open = shadowOf(folders).getNextStartedActivity();
        assertEquals(SdcardDetailScreen.class.getName(), open.getComponent().getClassName());
        SdcardDetailScreen detail = Robolectric.buildActivity(SdcardDetailScreen.class, open).setup().get();
        RecyclerView songs = detail.findViewById(R.id.songList);
        waitFor(() -> songs.getAdapter().getItemCount() == 2);
        assertEquals("Dawn", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("2 Tracks", ((TextView) detail.findViewById(R.id.artist)).getText().toString());
        row(songs, 1).performClick();
        // Tapping row 1 queues the folder's songs in ids order and starts at position 1.
        assertArrayEquals(ids("album=?", "Dawn"), service.getQueue());
        assertEquals(1, service.getQueuePosition());

        // a folder whose songs have upper-case extensions is still a folder of songs
        new File(media, "Lark/Roads/Lanterns.wav").renameTo(new File(media, "Lark/Roads/Lanterns.WAV"));
        // Refresh rescans the folder after the rename, and it still lists two folders.
        folders.findViewById(R.id.refresh).performClick();
        assertEquals(2, list.getAdapter().getCount());
    }
}

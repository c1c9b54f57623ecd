/*
 * Runs SearchDetailScreen over the media that MediaHost installs, with a created playback service
 * whose queue the checks read. Queries are typed into the toolbar's SearchView, and the results
 * RecyclerView is checked row by row. Clicks on a row start the artist or album screen, or queue a
 * track, and row menus play an artist or create a playlist from an album. Expected ids come from
 * the media itself, through LibraryScreensTest.column and ids. A second test repeats one search
 * after the activity is recreated.
 */
package com.ixrovel.search;

import static com.ixrovel.music.LibraryScreensTest.column;
import static com.ixrovel.music.LibraryScreensTest.ids;
import static com.ixrovel.music.LibraryScreensTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.host.MediaHost;
import com.ixrovel.music.AlbumDetaiList;
import com.ixrovel.music.ArtistDetaiList;
import com.ixrovel.music.CreatePlaylist;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.utils.MediaKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;

/** Search all: artists, albums and tracks that match, each opening or playing. */
@RunWith(RobolectricTestRunner.class)
public class SearchDetailScreenTest {

    private ServiceController<MediaPlaybackService> controller;
    private MediaPlaybackService service;

    /**
     * Only created, not bound; tearDown destroys it after each test.
     */
    @Before
    public void setUp() {
        MediaHost.install();
        controller = Robolectric.buildService(MediaPlaybackService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * The id must name a TextView inside that row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void resultsOpenTheArtistAndAlbumAndPlayTheTrack() {
        SearchDetailScreen screen = Robolectric.buildActivity(SearchDetailScreen.class).setup().get();
        // Idling runs anything the screen posted to the main looper before the toolbar and its
        // menu are read.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = screen.findViewById(R.id.my_toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search2).getActionView();
        RecyclerView results = screen.findViewById(R.id.search_view_results);

        // "ar": artist Lark, album Harbour, no track; then headers at 0, 2 and 4
        search.setQuery("ar", false);
        // No idle follows setQuery, so the results must be in the adapter as soon as the query
        // text changes.
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(5, results.getAdapter().getItemCount());
        assertEquals("Lark", text(row(results, 1), R.id.line1));
        row(results, 1).performClick();
        Intent artist = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArtistDetaiList.class.getName(), artist.getComponent().getClassName());
        assertEquals("Lark", artist.getStringExtra(MediaKeys.ARTIST_NAME));
        // The expected id is the artist_id of the song titled Morning, which the test takes to be
        // by Lark.
        assertEquals(column("artist_id", "Morning"), artist.getLongExtra(MediaKeys.ARTIST_ID, -1));

        row(results, 3).performClick();
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbumDetaiList.class.getName(), album.getComponent().getClassName());
        assertEquals("Harbour", album.getStringExtra(MediaKeys.ARTIST_NAME));
        // The album id travels as a string, so it is compared with Tide's album_id turned to text.
        assertEquals("" + column("album_id", "Tide"), album.getStringExtra(MediaKeys.ALBUM_ID));

        // the artist's menu plays that artist's songs
        row(results, 1).findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the action_play item, without any menu being shown
        // on screen.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_play));
        // The queue is compared after sorting a clone, so its order does not matter and the
        // service's own array is left unsorted.
        long[] queue = service.getQueue().clone();
        Arrays.sort(queue);
        long[] lark = ids("artist=?", "Lark");
        Arrays.sort(lark);
        assertArrayEquals(lark, queue);

        // the album's menu makes a playlist of the album
        row(results, 3).findViewById(R.id.menu).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_creatplaylist));
        Intent create = shadowOf(screen).getNextStartedActivity();
        // The started Intent is used to run CreatePlaylist here, in place of the system starting
        // it.
        CreatePlaylist dialog = Robolectric.buildActivity(CreatePlaylist.class, create).setup().get();
        ((EditText) dialog.findViewById(R.id.playlist_name)).setText("Harbour songs");
        dialog.findViewById(R.id.save).performClick();
        Intent made = shadowOf(dialog).getResultIntent();
        // The dialog's result is handed back to the screen as RESULT_OK, which is when the album's
        // songs go into the new playlist.
        shadowOf(screen).receiveResult(create, Activity.RESULT_OK, made);
        // The new playlist's id is the last path segment of the result's data Uri.
        Cursor members = screen.getContentResolver().query(MediaStore.Audio.Playlists.Members.getContentUri("external",
                Long.parseLong(made.getData().getLastPathSegment())), new String[]{"audio_id"}, null, null, null);
        // The Harbour album has two songs in this media, so both were added.
        assertEquals(2, members.getCount());
        members.close();

        search.setQuery("Tide", false);
        assertEquals("Tide", text(row(results, 3), R.id.line1));
        // A track row click queues only that track, replacing the Lark songs queued above.
        row(results, 3).performClick();
        assertArrayEquals(new long[]{column("_id", "Tide")}, service.getQueue());

        // clearing the query runs no search: the last results stay
        int count = results.getAdapter().getItemCount();
        // An empty query leaves the earlier five rows in place and the list visible.
        search.setQuery("", false);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(count, results.getAdapter().getItemCount());
        // every search and album art lookup closed its cursor, with rows or without
        assertEquals(0, com.ixrovel.music.PlayerTestSupport.openCursors(MediaSearcher.class));
    }

    @Test
    public void aRecreatedScreenSearchesWithItsOneRestoredFragment() {
        // recreate destroys the activity and rebuilds it from its saved state before the search is
        // run.
        SearchDetailScreen screen = Robolectric.buildActivity(SearchDetailScreen.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one fragment means the restored fragment was not joined by a second, new one.
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
        Toolbar toolbar = screen.findViewById(R.id.my_toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search2).getActionView()).setQuery("ar", false);
        RecyclerView results = screen.findViewById(R.id.search_view_results);
        assertEquals(View.VISIBLE, results.getVisibility());
        // The restored fragment gives the same five rows for "ar" as the first test.
        assertEquals(5, results.getAdapter().getItemCount());
    }
}

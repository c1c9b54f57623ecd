/*
 * Checks the album, artist, search, delete and playlist screens against a MediaPlaybackService
 * created, but not bound, in setUp, and reads the queue the screens leave in it. The static
 * helpers derive expected values from MediaStore itself: ids() returns matching song ids sorted by
 * title_key and column() returns one value of one song. waitFor() pumps the main looper and sleeps
 * until background loaders have filled a list, and row() lays a list out so that a row's view
 * exists. tearDown destroys the service, so each test begins with a fresh one.
 */
package com.ixrovel.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.host.MediaHost;
import com.ixrovel.utils.MediaKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.function.BooleanSupplier;

/** The album and artist screens, song search and the playlist and delete dialogs, on the stand-in media. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    private ServiceController<MediaPlaybackService> controller;
    private MediaPlaybackService service;
    /**
     * The root folder returned by install. The delete test builds a song's file path under it.
     */
    private File media;

    @Before
    public void setUp() {
        media = MediaHost.install();
        controller = Robolectric.buildService(MediaPlaybackService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Runs posted work and the loaders' background threads until the condition holds. */
    public static void waitFor(BooleanSupplier done) {
        // Up to 500 rounds of 10 ms of real time, about 5 s, before failing with "timed out". The
        // condition is checked right after each idle, so one that already holds returns without
        // sleeping.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // BooleanSupplier-based polling declares no checked exception, so an interrupt is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Lays the list out and clicks the row at this position. */
    public static View row(RecyclerView list, int position) {
        // A 480×2000 exact measure and layout makes the RecyclerView create and bind holders for
        // the positions that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, so
        // asking for one past the visible rows throws NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static long[] ids(String selection, String... args) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, selection, args, "title_key");
        long[] ids = new long[c.getCount()];
        while (c.moveToNext()) {
            // The cursor position doubles as the array index, so ids[i] is the i-th row.
            ids[c.getPosition()] = c.getLong(0);
        }
        c.close();
        return ids;
    }

    public static long column(String column, String title) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{column}, "title=?", new String[]{title}, null);
        // A title with no row leaves the cursor before the first row, so the getLong below fails
        // instead of returning a value.
        c.moveToFirst();
        long v = c.getLong(0);
        c.close();
        return v;
    }

    @Test
    public void albumScreenPlaysTappedTrackAndAll() {
        // The album is found through one of its songs. Its id goes in as a String extra, unlike
        // the artist id below, which is passed as a long.
        long album = column("album_id", "Morning");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumDetaiList.class)
                .putExtra(MediaKeys.ALBUM_ID, "" + album).putExtra(MediaKeys.ARTIST_NAME, "Dawn");
        AlbumDetaiList screen = Robolectric.buildActivity(AlbumDetaiList.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.tracklistView2);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The toolbar title must equal the ARTIST_NAME extra passed in.
        assertEquals("Dawn", ((CollapsingToolbarLayout) screen.findViewById(R.id.collapsingToolbarLayout)).getTitle());
        assertEquals("Morning", ((TextView) row(list, 1).findViewById(R.id.line1)).getText().toString());

        // Tapping row 1 must queue the album's songs in title_key order and start at index 1. The
        // fab then restarts the same queue from 0 and plays.
        row(list, 1).performClick();
        assertArrayEquals(ids("album_id=?", "" + album), service.getQueue());
        assertEquals(1, service.getQueuePosition());

        screen.findViewById(R.id.fab).performClick();
        assertEquals(0, service.getQueuePosition());
        assertTrue(service.isPlaying());
    }

    @Test
    public void artistScreenListsAndPlaysTheArtistsSongs() {
        long artist = column("artist_id", "Lanterns");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtistDetaiList.class)
                .putExtra(MediaKeys.ARTIST_NAME, "Lark").putExtra(MediaKeys.ARTIST_ID, artist);
        ArtistDetaiList screen = Robolectric.buildActivity(ArtistDetaiList.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.tracklistView2);
        // The artist's three songs must all be listed before the fab queues them.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        screen.findViewById(R.id.fab).performClick();
        assertArrayEquals(ids("artist_id=?", "" + artist), service.getQueue());
        row(list, 2).performClick();
        assertEquals(2, service.getQueuePosition());
    }

    @Test
    public void songSearchFiltersAndPlays() {
        SearchSongs screen = Robolectric.buildActivity(SearchSongs.class).setup().get();
        ListView list = screen.findViewById(R.id.songList);
        // The unfiltered list starts with all 5 songs.
        waitFor(() -> list.getAdapter().getCount() == 5);

        ((EditText) screen.findViewById(R.id.editText)).setText("Harbour");
        // "Harbour" matches two songs, the same ones as an album query for Harbour, so the search
        // must match on album as well as title. The click on position 1 passes no view.
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 1, 0);
        assertArrayEquals(ids("album=?", "Harbour"), service.getQueue());
        assertEquals(1, service.getQueuePosition());

        // an empty search lists every song again
        ((EditText) screen.findViewById(R.id.editText)).setText("");
        waitFor(() -> list.getAdapter().getCount() == 5);
    }

    @Test
    public void deleteConfirmRemovesTheSongAndItsFile() {
        long id = column("_id", "Tide");
        // The song's file must exist before deletion, so the check after confirm proves the file
        // was removed and was not simply missing.
        File file = new File(media, "Cole/Harbour/Tide.wav");
        assertTrue(file.exists());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteItems.class)
                .putExtra("description", "Delete Tide?").putExtra("items", new long[]{id});
        DeleteItems dialog = Robolectric.buildActivity(DeleteItems.class, intent).setup().get();
        assertEquals("Delete Tide?", ((TextView) dialog.findViewById(R.id.prompt)).getText().toString());

        dialog.findViewById(R.id.confirm).performClick();
        // Confirm must finish the dialog and remove both the provider row and the file on disk.
        assertTrue(dialog.isFinishing());
        assertEquals(0, ids("_id=?", "" + id).length);
        assertFalse(file.exists());
    }

    @Test
    public void createAndRenamePlaylistCheckTheName() {
        // A plain activity, used only as the context for the rename intent and the final provider
        // query.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CreatePlaylist create = Robolectric.buildActivity(CreatePlaylist.class).setup().get();
        Button save = create.findViewById(R.id.save);
        EditText name = create.findViewById(R.id.playlist_name);
        // Save stays disabled for an empty name and for a name made only of spaces.
        assertFalse(save.isEnabled());
        name.setText("   ");
        assertFalse(save.isEnabled());
        name.setText("Road trip");
        assertTrue(save.isEnabled());
        assertEquals(create.getString(R.string.create_playlist_create_text), save.getText().toString());
        save.performClick();
        assertTrue(create.isFinishing());
        // The result intent's URI ends in the new playlist's id, which the rename step below
        // needs.
        Uri uri = shadowOf(create).getResultIntent().getData();
        assertNotNull(uri);
        long playlist = Long.parseLong(uri.getLastPathSegment());

        // the same name again offers to overwrite
        CreatePlaylist again = Robolectric.buildActivity(CreatePlaylist.class).setup().get();
        ((EditText) again.findViewById(R.id.playlist_name)).setText("Road trip");
        // Typing an existing name switches the button to its overwrite label.
        assertEquals(again.getString(R.string.create_playlist_overwrite_text),
                ((Button) again.findViewById(R.id.save)).getText().toString());

        Intent intent = new Intent(host, RenamePlaylist.class).putExtra("rename", playlist);
        RenamePlaylist rename = Robolectric.buildActivity(RenamePlaylist.class, intent).setup().get();
        Button renameSave = rename.findViewById(R.id.save);
        // Rename's save starts disabled before any name is typed.
        assertFalse(renameSave.isEnabled());
        ((EditText) rename.findViewById(R.id.playlist_name)).setText("Night drive");
        renameSave.performClick();
        assertTrue(rename.isFinishing());
        // The provider is read directly to confirm the stored name changed.
        Cursor c = host.getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{"name"}, "_id=?", new String[]{"" + playlist}, null);
        assertTrue(c.moveToFirst());
        assertEquals("Night drive", c.getString(0));
        c.close();
    }
}

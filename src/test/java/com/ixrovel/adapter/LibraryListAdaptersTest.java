/*
 * Exercises three list adapters directly, without their fragments: the album-art pager for the
 * player's queue, the folder rows of SdCardSongAdapter and the fast-scroll section names of
 * SearchSongAdapter.
 */
package com.ixrovel.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.PlayerTestSupport;
import com.ixrovel.utils.model.FolderEntry;
import com.numgaat.copyleft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The player's album-art pages, the folder rows and the song list's fast-scroll sections. */
@RunWith(RobolectricTestRunner.class)
public class LibraryListAdaptersTest {

    @Test
    public void pagerPageForASongNoLongerQueuedShowsThePlaceholder() {
        // Starts playback of every song through PlayerTestSupport, so the service has a queue to
        // shorten.
        MediaPlaybackService service = PlayerTestSupport.playAllSongs();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Cursor songs = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, null, null, "title");
        // After queue item 4 is removed, the song on page 4 is no longer queued, while the cursor
        // still has five rows.
        service.removeQueueItem(4);
        AlbumArtPagerAdapter pager = new AlbumArtPagerAdapter(activity, songs);
        // The page count follows the cursor, not the shortened queue.
        assertEquals(5, pager.getCount());
        View page = (View) pager.instantiateItem(new FrameLayout(activity), 4);
        // The page still gets an image, the placeholder, instead of none.
        assertNotNull(((ImageView) page.findViewById(R.id.imageView5)).getDrawable());
        songs.close();
    }

    /**
     * Builds a row from name, count and showCount only; its file array stays null and isFolder
     * false.
     */
    private static FolderEntry song(String name, int count, boolean showCount) {
        FolderEntry song = new FolderEntry();
        song.name = name;
        song.count = count;
        song.showCount = showCount;
        return song;
    }

    @Test
    public void recycledFolderRowShowsOnlyItsOwnCountAndArt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SdCardSongAdapter adapter = new SdCardSongAdapter(activity, null,
                new ArrayList<>(Arrays.asList(song("Dawn", 2, true), song("Tide.wav", 0, false))));
        FrameLayout parent = new FrameLayout(activity);
        View row = adapter.getView(0, null, parent);
        assertEquals("2 songs", ((TextView) row.findViewById(R.id.textViewcount2)).getText().toString());
        ImageView art = row.findViewById(R.id.image);
        // Marks the art with a bitmap so the rebinding below must replace it.
        art.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        // Passing the row back as convertView rebinds the same view to "Tide.wav", which shows no
        // count, and the art returns to the small placeholder.
        assertEquals(row, adapter.getView(1, row, parent));
        assertEquals("", ((TextView) row.findViewById(R.id.textViewcount2)).getText().toString());
        assertEquals(R.drawable.ic_placeholder_small, shadowOf(art.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void songWithAnEmptyTitleHasAnEmptySection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MatrixCursor songs = new MatrixCursor(new String[]{"_id", "title", "artist", "duration"});
        songs.addRow(new Object[]{1, "", "Lark", 1000});
        songs.addRow(new Object[]{2, "Bell", "Lark", 1000});
        SearchSongAdapter adapter = new SearchSongAdapter(null, activity, null);
        adapter.swapCursor(songs);
        // An empty title gives an empty section, while "Bell" gives its first letter.
        assertEquals("", adapter.getSectionName(0));
        assertEquals("B", adapter.getSectionName(1));
    }
}

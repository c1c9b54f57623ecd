/*
 * Opens the genres fragment, whose grid shows three albums, and waits for the worker to cache the
 * colours of the album with a cover. It then checks that the bar and title of that album's row
 * took those colours, comparing each channel within a tolerance.
 */
package com.ixrovel.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixrovel.host.MediaHost;
import com.ixrovel.music.fragment.GenresFragment;
import com.ixrovel.utils.BitmapCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The album grid colours each album's bar from its cover, on a worker, and caches the colours. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumArtLoaderTest {

    /**
     * Polls up to 1000 times 10 ms apart, about ten seconds, idling the main looper each round so
     * results posted from workers get delivered; fails with "timed out".
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void assertNear(int expected, int actual) {
        // Allows each colour channel to differ by up to 12.
        assertEquals(expected, actual, 12);
    }

    @Test
    public void coverColoursTheAlbumBar() throws Exception {
        MediaHost.install();
        // The flag is static, so it stays off for later tests in the same process.
        AlbumCursorAdapter.animated = false;
        // Empties the shared cache so the colours checked below come from this run.
        BitmapCache.getInstance().getCache().evictAll();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GenresFragment fragment = new GenresFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = (RecyclerView) fragment.getView();
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        // A 480 by 2000 pass lays out the grid so its rows get bound.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);

        int position = -1;
        long withCover = -1, withoutCover = -1;
        // The loop keeps the last album with art and the last without; its cursor position is used
        // as the adapter position, so the query must sort as the grid does.
        try (Cursor c = activity.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM_ART}, null, null,
                MediaStore.Audio.Albums.DEFAULT_SORT_ORDER)) {
            while (c.moveToNext()) {
                if (c.getString(1) != null) {
                    withCover = c.getLong(0);
                    position = c.getPosition();
                } else {
                    withoutCover = c.getLong(0);
                }
            }
        }
        // Effectively final copy for the lambda below.
        long covered = withCover;
        waitFor(() -> BitmapCache.getInstance().getCache().get(covered) != null);
        // Advances the main looper two seconds so delayed UI posts run before the row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // the cover is a plain #3366AA square
        int[] colors = (int[]) BitmapCache.getInstance().getCache().get(withCover);
        assertNear(0x33, Color.red(colors[0]));
        assertNear(0x66, Color.green(colors[0]));
        assertNear(0xAA, Color.blue(colors[0]));
        AlbumViewHolder row = (AlbumViewHolder) grid.findViewHolderForAdapterPosition(position);
        assertEquals(colors[0], ((ColorDrawable) row.bottomBar.getBackground()).getColor());
        // The first cached colour paints the bar, the second the title text.
        assertEquals(colors[1], row.titleText.getCurrentTextColor());
        assertEquals(colors[0], row.barColor);
        assertNull(BitmapCache.getInstance().getCache().get(withoutCover));
    }
}

/*
 * Opens the music fragment's artist list with two artists and an artist server holding a red 100
 * by 100 picture of Lark. The tests check that Lark's row ends up with the picture scaled to 70 by
 * 70 while Cole keeps the placeholder. They also check that a row rebound before the picture
 * arrives keeps its placeholder, and that swapCursor returns the cursor it replaced.
 */
package com.ixrovel.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixrovel.host.ArtistServer;
import com.ixrovel.host.MediaHost;
import com.ixrovel.music.fragment.MusicFragment;
import com.numgaat.copyleft.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

/** The artists tab shows each artist's picture, found on the artist service, as a 70 by 70 avatar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArtistAdapterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ArtistServer server;

    @After
    public void tearDown() {
        // Only showArtists starts the server, so a test that fails earlier leaves it null.
        if (server != null) {
            server.close();
        }
    }

    /**
     * Polls about ten seconds in 10 ms steps, idling the main looper each round; fails with "timed
     * out".
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Finds the attached row whose line1 text equals the artist and returns its image bitmap, or
     * null when no such row is attached or the image is not a BitmapDrawable.
     */
    private static Bitmap avatar(RecyclerView list, String artist) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (artist.equals(((TextView) row.findViewById(R.id.line1)).getText().toString())) {
                Drawable d = ((ArtistViewHolder) list.getChildViewHolder(row)).artistImage.getDrawable();
                return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
            }
        }
        return null;
    }

    /**
     * The artists tab over the stand-in media, with the service holding a red picture of Lark; laid
     * out, it waits for that picture.
     */
    private RecyclerView showArtists(boolean laidOut) throws Exception {
        MediaHost.install();
        File folder = tmp.newFolder("artists");
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Opaque red, the colour every check below looks for in a picture's centre.
        picture.eraseColor(0xFFCC3333);
        try (OutputStream out = new FileOutputStream(new File(folder, "Lark.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        server = ArtistServer.start(activity, folder);
        MusicFragment fragment = new MusicFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = (RecyclerView) fragment.getView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Without the measure and layout below, no rows are attached, so avatar would find
        // nothing.
        if (!laidOut) {
            return list;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        waitFor(() -> {
            Bitmap b = avatar(list, "Lark");
            // A width of 70 and a red centre show that Lark's picture arrived and was scaled down
            // from 100.
            return b != null && b.getWidth() == 70 && b.getPixel(35, 35) == 0xFFCC3333;
        });
        return list;
    }

    @Test
    public void artistPictureFromTheServiceBecomesTheAvatar() throws Exception {
        RecyclerView list = showArtists(true);
        Bitmap placeholder = avatar(list, "Cole");
        // Cole has no picture on the server, so his centre pixel must not be red.
        assertTrue(placeholder != null && placeholder.getPixel(placeholder.getWidth() / 2, placeholder.getHeight() / 2) != 0xFFCC3333);
        assertEquals(70, avatar(list, "Lark").getHeight());
    }

    @Test
    public void rowBoundToAnotherArtistWhileLarksPictureLoadsShowsThePlaceholder() throws Exception {
        RecyclerView list = showArtists(false);
        // Stores Lark's path directly under the artist_images preferences, so a lookup of Lark
        // finds the file already known.
        list.getContext().getSharedPreferences("artist_images", 0).edit()
                .putString("Lark", new File(tmp.getRoot(), "artists/Lark.png").getPath()).commit();
        ArtistAdapter adapter = (ArtistAdapter) list.getAdapter();
        ArtistViewHolder row = (ArtistViewHolder) adapter.onCreateViewHolder(list, 0);
        // Binds the row to position 1 and at once rebinds it to position 0; the load started by
        // the first bind must not land on the row after the second.
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 0);
        // About a second of idling gives any late load time to arrive.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Drawable d = row.artistImage.getDrawable();
        // Assumes the placeholder is set as a BitmapDrawable; a different drawable type would fail
        // the cast.
        Bitmap shown = ((BitmapDrawable) d).getBitmap();
        assertTrue(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) != 0xFFCC3333);
    }

    @Test
    public void swapCursorHandsBackTheCursorItReplaced() throws Exception {
        RecyclerView list = showArtists(false);
        ArtistAdapter adapter = (ArtistAdapter) list.getAdapter();
        Cursor first = adapter.getCursor();
        Cursor second = list.getContext().getContentResolver().query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.Audio.Artists.DEFAULT_SORT_ORDER);
        // swapCursor must return the cursor that the list held before.
        assertSame(first, adapter.swapCursor(second));
    }
}

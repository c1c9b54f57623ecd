/*
 * Checks the artwork lookup against a local artist server that serves the files of a temporary
 * folder. Each lookup reports its path through onResult, which the test overrides to push into a
 * queue; the test then polls that queue with a timeout.
 */
package artist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixrovel.host.ArtistServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** An artist's image: looked up on the artist service, downloaded to a local file and remembered. */
@RunWith(RobolectricTestRunner.class)
public class ArtworkLookupTaskTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context context;
    private ArtistServer server;
    /**
     * Contents of the served image; the test only compares them byte for byte with the downloaded
     * file.
     */
    private final byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    private final LinkedBlockingQueue<String> results = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        File folder = tmp.newFolder("artists");
        Files.write(new File(folder, "Lark & Co.png").toPath(), image);
        // A non-image file, used below to check that a name matching only this file gives no
        // result.
        Files.write(new File(folder, "notes.txt").toPath(), new byte[] {1});
        server = ArtistServer.start(context, folder);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private ArtworkLookupTask lookup() {
        return new ArtworkLookupTask(context) {
            @Override
            public void onResult(String path) {
                results.add(path);
            }
        };
    }

    @Test
    public void foundImageIsDownloadedReportedAndRememberedForTheArtist() throws Exception {
        assertNull(lookup().getStoredImagePath("Lark & Co"));
        // fetchImagePath returns null at once and delivers the path later through onResult.
        assertNull(lookup().fetchImagePath("Lark & Co", 0));

        // Waits up to 10 seconds; a null path here would make the next line throw.
        String path = results.poll(10, TimeUnit.SECONDS);
        assertArrayEquals(image, Files.readAllBytes(new File(path).toPath()));
        assertEquals(path, lookup().getStoredImagePath("Lark & Co"));
        // a stored image whose file is gone is a miss again
        assertTrue(new File(path).delete());
        assertNull(lookup().getStoredImagePath("Lark & Co"));
    }

    @Test
    public void artistWithoutImageOrUnknownGetsNoResult() throws Exception {
        lookup().fetchImagePath("Cole", 1);
        lookup().fetchImagePath("notes", 2);
        lookup().fetchImagePath("<unknown>", 3);
        // Two seconds pass with nothing reported for an artist with no file, a text-only name or
        // "<unknown>".
        assertNull(results.poll(2, TimeUnit.SECONDS));
        assertNull(lookup().getStoredImagePath("Cole"));
    }
}

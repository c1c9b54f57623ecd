/*
 * Tests XmlStructure.read against files served over HTTP from a temporary folder by an
 * ArtistServer, which setUp starts and tearDown closes. write() places XML in that folder,
 * server.url() gives the address that read() fetches, and the parsed adtype and layout entries
 * come back through adTypes() and layoutTypes(). One case reads a complete file; the other expects
 * false both for a missing file and for one whose adtype lacks attributes and which has no layout.
 */
package com.ixrovel.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.List;

/** The remote ad configuration: fetched over HTTP and parsed into ad types and layouts. */
@RunWith(RobolectricTestRunner.class)
public class XmlStructureTest {

    /**
     * The rule creates a fresh folder for each test and deletes it afterwards, so files never
     * carry over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context context;
    private ArtistServer server;
    private File folder;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        folder = tmp.newFolder("site");
        server = ArtistServer.start(context, folder);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private void write(String name, String xml) throws Exception {
        // Writing UTF-8 bytes keeps the accented characters intact for the assertions on messageEs
        // and buttonYesEs.
        Files.write(new File(folder, name).toPath(), xml.getBytes("UTF-8"));
    }

    @Test
    public void servedConfigIsReadWithEveryEntry() throws Exception {
        write("ads.xml", "<config><ads>"
                + "<adtype admob=\"1\" appnext=\"0\" staticAds=\"2\" exitadFB=\"3\" exitadAppnext=\"4\"/></ads>"
                + "<layout messageEn=\"Leave?\" messageEs=\"¿Salir?\" buttonYesEn=\"Yes\" buttonNoEn=\"No\""
                + " buttonYesEs=\"Sí\" buttonNoEs=\"No\" forceExit=\"1\"/></config>");
        XmlStructure structure = new XmlStructure();

        // read returns true only when both the fetch and the parse succeed; the lists are checked
        // after that.
        assertTrue(structure.read(context, server.url("ads.xml")));

        List<XmlStructure.XmlInfo> ads = structure.adTypes();
        // One adtype element yields one entry, and its attributes are parsed as ints, so staticAds
        // "2" becomes 2.
        assertEquals(1, ads.size());
        assertEquals(1, ads.get(0).admob);
        assertEquals(2, ads.get(0).staticAds);
        assertEquals(4, ads.get(0).exitadAppnext);
        List<XmlStructure.XmlInfo> layouts = structure.layoutTypes();
        assertEquals(1, layouts.size());
        assertEquals("¿Salir?", layouts.get(0).messageEs);
        assertEquals("Sí", layouts.get(0).buttonYesEs);
        assertEquals(1, layouts.get(0).forceExit);
    }

    @Test
    public void missingFileOrAttributeFails() throws Exception {
        // This adtype has only admob and appnext, sits directly under config and comes with no
        // layout element.
        write("bad.xml", "<config><adtype admob=\"1\" appnext=\"0\"/></config>");

        // none.xml was never written, so the server has nothing to return; read must report false
        // rather than throw.
        assertFalse(new XmlStructure().read(context, server.url("none.xml")));
        assertFalse(new XmlStructure().read(context, server.url("bad.xml")));
    }
}

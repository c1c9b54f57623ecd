/*
 * Checks that AnalyticsHelper's hits reach the log under the "Tracker" tag. hits() reads them back
 * from Robolectric's ShadowLog in the order they were written. The test sends two events and one
 * screen hit, then compares each logged hit, so the asserts depend on call order and on the shared
 * tracker keeping the screen name from trackScreen.
 */
package com.ixrovel.analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Analytics events and screen hits reach the application's tracker with the mapped names. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsHelperTest {

    /**
     * Gathers only the message text of each "Tracker" entry, oldest first, so list index n is the
     * n-th hit sent.
     */
    private static List<String> hits() {
        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            hits.add(item.msg);
        }
        return hits;
    }

    @Test
    public void eventAndScreenHitsAreSentWithMappedNames() {
        AnalyticsHelper.sendEvent("Settings", "OPENED");
        AnalyticsHelper.trackScreen("SearchSongs", null);
        AnalyticsHelper.sendEvent("SPLASH", "PERMISSION_DENIED");

        List<String> hits = hits();
        // Exactly three entries: a helper call that logged twice, or not at all, fails here before
        // the contents are compared.
        assertEquals(3, hits.size());
        // The category "Settings" is expected as SETTINGS_SCREEN, while "SPLASH" in the third hit
        // is expected unchanged.
        assertEquals("hit {&ea=OPENED, &ec=SETTINGS_SCREEN, &t=event, &tid=GLOBAL_TRACKER}", hits.get(0));
        assertEquals("hit {&cd=SEARCH_SCREEN, &t=screenview, &tid=GLOBAL_TRACKER}", hits.get(1));
        // the screen name stays on the shared tracker for later hits
        assertEquals("hit {&cd=SEARCH_SCREEN, &ea=PERMISSION_DENIED, &ec=SPLASH, &t=event, &tid=GLOBAL_TRACKER}",
                hits.get(2));
    }
}

/*
 * Tests the rules BridgeStore applies when it writes rows, settings and counts, each against a
 * freshly reset store. Every field is cleaned or clamped into range on the way in, one bad row
 * aborts the whole batch, and blank settings fall back to defaults.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.SQLException;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.BridgeStore;

@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {
    private BridgeStore store;

    @Before
    public void setUp() {
        store = Hosts.freshStore();
    }

    private static BuzzItem item(String title, long updatedAt) {
        // Every field is out of range: hour 30, minute 75, a negative date, mask 0x1FF with bits
        // above the seven days, trigger -1, plus HTML in the body.
        return new BuzzItem(0L, title, "<b>bold</b> body<script>x()</script>", true, Frequency.WEEKLY, 30, 75, -5L, 0x1FF,
                true, VibrationPattern.STRONG, updatedAt, updatedAt, -1L);
    }

    @Test
    public void rowsAreSanitizedAndClampedIntoTheChecks() {
        ArrayList<BuzzItem> items = new ArrayList<>();
        // The title is trimmed, its tags are dropped and its tab becomes a space before it is cut
        // to 80 characters.
        items.add(item("  Take <i>pills</i>\tnow  " + "x".repeat(100), 5L));
        store.replaceAll(items, null, false);
        BuzzItem saved = store.getAllNotifications().get(0);
        assertEquals(80, saved.title.length());
        assertEquals("Take pills now xxxxx", saved.title.substring(0, 20));
        // Script elements are removed together with their content, while other tags keep their
        // text.
        assertEquals("bold body", saved.description);
        // Values are clamped to 23:59; the date comes back null, the mask is cut to 127 and the
        // trigger is raised to 0.
        assertEquals(23, saved.hour);
        assertEquals(59, saved.minute);
        assertNull(saved.dateMillis);
        assertEquals(127, saved.daysMask);
        assertEquals(0L, saved.lastTriggeredAt);
        // A title that is nothing but a script has no content left, so no row values are built.
        assertNull(BridgeStore.notificationToValues(item("<script>x</script>", 1L)));
    }

    @Test(expected = SQLException.class)
    public void anEmptyTitleFailsTheWholeReplace() {
        ArrayList<BuzzItem> items = new ArrayList<>();
        items.add(item("ok", 1L));
        // The empty title is in the second row, yet the first row is not kept either: the replace
        // is all or nothing.
        items.add(new BuzzItem(0L, "", "", true, Frequency.DAILY, 9, 0, null, 127, false, VibrationPattern.MEDIUM, 1L, 1L, 0L));
        try {
            store.replaceAll(items, null, false);
        } finally {
            assertEquals(0, store.getAllNotifications().size());
        }
    }

    @Test
    public void settingsAndCountsKeepToTheirLimits() {
        NotificationState saved = store.saveSettings(new NotificationState("<b></b>", true, false, true, IntentMode.BOTH,
                "", "  ", false, VibrationPattern.STRONG, 9L));
        assertEquals("Redmi Watch 5 Lite", saved.watchName);
        assertEquals("buzzit Watch Test", saved.testTitle);
        assertEquals("Gadgetbridge custom notification is working.", saved.testMessage);
        assertEquals(IntentMode.BOTH, saved.intentMode);
        // Totals add up per call, and lastSentAt stays at 50 because the later call's 20 is
        // earlier.
        store.addSentCounts(1, 0, 50L);
        store.addSentCounts(0, 1, 20L);
        StatsRecord stats = store.getStats();
        assertEquals(2, stats.totalSent);
        assertEquals(1, stats.watchSent);
        assertEquals(1, stats.phoneSent);
        assertEquals(50L, stats.lastSentAt);
    }
}

/*
 * Drives the Bridge Lab tab through ScreenDriver against a fresh store. The screen is built in
 * open(), after each test has set up Hosts or legacy preferences, so its first load reflects that
 * setup. Assertions read both the screen text and what went out: the store's settings, the
 * broadcast log per action, posted phone notifications and started activities.
 */
package com.zenbevo.buzzit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.Hosts;
import app.core.IntentMode;
import core.BridgeStore;

/** Linking, the quick test and the watch label through the Bridge Lab, then the rules its controls rest on. */
@RunWith(RobolectricTestRunner.class)
public class LabTest {
    private static final String CUSTOM = "nodomain.freeyourgadget.gadgetbridge.command.DEBUG_SEND_NOTIFICATION";
    private static final String PEBBLE = "com.getpebble.action.SEND_NOTIFICATION";
    private BridgeStore store;
    private ScreenDriver screen;

    @Before
    public void fresh() {
        // Only the store is reset here; the screen is built later, in open().
        store = Hosts.freshStore();
    }

    private void open() {
        screen = new ScreenDriver();
        screen.tap("Bridge Lab");
    }

    private void assertShows(String text) {
        assertTrue(text + " not in " + screen.texts(), screen.shows(text));
    }

    @Test
    public void linkNeedsGadgetbridge() {
        open();
        assertShows("Install Gadgetbridge to link and send custom watch alerts.");
        screen.tap("Link Bridge");
        assertShows("not installed");
    }

    @Test
    public void linkUnlinkOpenModeAndMirror() {
        Hosts.registerGadgetbridge();
        open();
        screen.tap("Link Bridge");
        assertShows("Gadgetbridge bridge linked.");
        assertShows("Linked \u2022 Sending directly via Gadgetbridge (Custom intent).");
        // Mode and mirror taps save to the store straight away.
        screen.tap("Both");
        assertEquals(IntentMode.BOTH, store.getSettings().intentMode);
        screen.tap("Phone Mirror");
        assertTrue(store.getSettings().phoneMirrorEnabled);
        assertShows("Linked \u2022 Sending phone notifications via buzzit.");
        screen.tap("Open");
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Unlinking brings back the Link Bridge button.
        screen.tap("Unlink");
        assertShows("Bridge unlinked.");
        assertShows("Link Bridge");
    }

    @Test
    public void quickTestSendsByTheChosenRoute() {
        Hosts.registerGadgetbridge();
        open();
        screen.tap("Link Bridge");
        screen.tap("Send Test");
        // Linked with the default custom mode, one test sends one broadcast on the custom action.
        assertEquals(1, Hosts.sent(CUSTOM).size());
        screen.tap("Both");
        // BOTH sends one broadcast on each action, giving custom 2 and PEBBLE 1.
        screen.tap("Send Test");
        assertEquals(2, Hosts.sent(CUSTOM).size());
        assertEquals(1, Hosts.sent(PEBBLE).size());
        screen.tap("Phone Mirror");
        // With the mirror on, the test becomes a phone notification and no new custom broadcast
        // goes out.
        screen.tap("Send Test");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(2, Hosts.sent(CUSTOM).size());
    }

    @Test
    public void quickTestFieldsAndWatchName() {
        open();
        // A lone space is rejected as a blank title.
        screen.type("Test title", " ");
        screen.tap("Save");
        assertShows("Please enter a valid test notification title.");
        screen.type("Test title", "<img src=x onerror=a()>");
        screen.tap("Save");
        assertShows("HTML tags, scripts, or unsafe links are not allowed.");
        screen.type("Test title", "Hello");
        // The counter shows the length against the 80-character limit that the store also applies
        // to titles.
        assertShows("5 / 80");
        screen.tap("Save");
        assertShows("Test notification saved.");
        assertEquals("Hello", store.getSettings().testTitle);
        screen.type("Watch name", "Band 8");
        screen.tap("Apply");
        assertShows("Watch name saved as Band 8.");
        // Defaults restores the field to the store's default test title.
        screen.tap("Defaults");
        assertShows("[Test title: buzzit Watch Test]");
        screen.tap("Test Buzz");
        // Either outcome passes: the vibration test reports the motor as unavailable when the
        // environment has none.
        assertTrue(screen.texts().toString(), screen.shows("Testing Medium phone vibration.") || screen.shows("Phone vibration motor is unavailable"));
    }

    @Test
    public void statusFollowsBroadcastsAndLegacyPrefsMove() {
        // Written before open(), so the legacy watch name is moved into the store and shown on
        // first load.
        RuntimeEnvironment.getApplication().getSharedPreferences("buzzit_prefs", Context.MODE_PRIVATE).edit().putString("watch_name", "Old Band").apply();
        Hosts.registerGadgetbridge();
        open();
        assertShows("Old Band");
        screen.tap("Link Bridge");
        assertShows("Linked");
        Hosts.bluetooth(false);
        // The Bluetooth state broadcast makes the screen re-read its status, and settle lets that
        // land before the assertion.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        screen.settle();
        assertShows("Bluetooth is turned off. Turn on Bluetooth and reconnect in Gadgetbridge.");
        Hosts.bluetooth(true);
        // The disconnect broadcast changes the status even with Bluetooth back on.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_DISCONNECTED"));
        screen.settle();
        assertShows("Watch disconnected in Gadgetbridge.");
    }
}

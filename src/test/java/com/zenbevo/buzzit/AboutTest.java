/*
 * Walks the About section through ScreenDriver on a fresh store. A saved buzz goes into a backup
 * file, clear-all is confirmed after one cancel, and the same file brings the buzz back. The
 * temporary folder gives each run its own file, and answerDocument answers the document picker
 * that the button opened with that file.
 */
package com.zenbevo.buzzit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.Hosts;

/** The About section: backup to a file, clear everything, restore from the file. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void backupClearAndRestore() throws Exception {
        Hosts.freshStore();
        ScreenDriver screen = new ScreenDriver();
        screen.tap("Add");
        screen.type("Title", "Tea");
        screen.tap("Save");
        screen.tap("About");
        assertTrue(screen.shows("Version 1.1.4") && screen.shows("Privacy First"));
        assertTrue(screen.shows("Notifications: not allowed") && screen.shows("Allow notifications"));
        File backup = folder.newFile("backup.json");
        screen.tap("Backup");
        screen.answerDocument(backup);
        // The screen's texts serve as the failure message, showing what it said instead.
        assertTrue(screen.texts().toString(), screen.shows("Verified backup saved."));
        assertTrue(new String(Files.readAllBytes(backup.toPath())).contains("\"Tea\""));
        // The first confirmation is cancelled to check that the dialog can be left; the second
        // goes through.
        screen.tap("Clear All App Data");
        screen.tap("Cancel");
        screen.tap("Clear All App Data");
        screen.tap("Clear Everything");
        assertTrue(screen.shows("All app data cleared and reset."));
        // Clearing also cancels every scheduled alarm.
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).getScheduledAlarms().size());
        screen.tap("Buzz Alerts");
        assertTrue(screen.shows("No buzz alerts yet"));
        screen.tap("About");
        screen.tap("Restore");
        screen.answerDocument(backup);
        assertTrue(screen.texts().toString(), screen.shows("Restored 1 alerts"));
        screen.tap("Buzz Alerts");
        assertTrue(screen.shows("Tea") && screen.shows("1 saved"));
    }
}

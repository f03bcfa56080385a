/*
 * Drives the Buzz Alerts screen through ScreenDriver, starting each test from a fresh store. add()
 * is the shortest save path: a title, with every other field left at its default. The tests cover
 * paging, saving with days and time, validation, editing, pausing, deleting and Buzz Now,
 * asserting only on the text the screen shows.
 */
package com.zenbevo.buzzit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.Hosts;

/** Adding, editing, toggling, deleting and sending buzzes through the screen, then the rules the Buzz Alerts screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class BuzzAlertsTest {
    private ScreenDriver screen;

    @Before
    public void open() {
        Hosts.freshStore();
        screen = new ScreenDriver();
    }

    private void add(String title) {
        screen.tap("Add");
        screen.type("Title", title);
        screen.tap("Save");
    }

    private void assertShows(String text) {
        // On failure the message lists every visible text.
        assertTrue(text + " not in " + screen.texts(), screen.shows(text));
    }

    @Test
    public void listInPagesOfTwo() {
        assertShows("No buzz alerts yet");
        assertShows("0 saved \u2022 Page 1 / 1");
        add("Tea");
        add("Water");
        // Two items fit on one page, so there are no pager controls.
        assertFalse("one page has no pager", screen.shows("Next"));
        add("Walk");
        assertShows("3 saved \u2022 Page 1 / 2");
        // Newest first: the third item pushes the oldest one onto page 2.
        assertTrue(screen.shows("Walk") && screen.shows("Water") && !screen.shows("Tea"));
        screen.tap("Next");
        assertShows("3 saved \u2022 Page 2 / 2");
        assertTrue(screen.shows("Tea") && !screen.shows("Walk"));
        screen.tap("Prev");
        assertShows("Page 1 / 2");
    }

    @Test
    public void addBuzzOnWeekdaysAtTime() {
        screen.tap("Add");
        screen.type("Title", "Stretch");
        screen.type("Description", "Stand up");
        screen.tap("Days");
        // The form starts with all seven days on, so tapping Sun and Sat turns them off and leaves
        // Mon to Fri.
        screen.tap("Sun");
        screen.tap("Sat");
        screen.tap("Pick time");
        // Hour and minute are typed into a dialog, and 7 is shown zero-padded as 07:30.
        screen.type("Hour (0-23)", "7");
        screen.type("Minute (0-59)", "30");
        screen.tap("OK");
        assertShows("Time 07:30");
        screen.tap("Save");
        assertShows("Buzz saved \u2022 Scheduled");
        assertShows("Stand up");
        assertShows("Mon, Tue, Wed, Thu, Fri at 07:30");
        assertShows("1 saved \u2022 Page 1 / 1");
    }

    @Test
    public void validationMessagesShowAndTheSheetStays() {
        screen.tap("Add");
        // An empty title fails first, and "New buzz" still showing means the sheet stays open for
        // correction.
        screen.tap("Save");
        assertShows("Please enter a valid notification title.");
        assertShows("New buzz");
        screen.type("Title", "Stretch");
        screen.tap("Days");
        // Tapping every day clears them all, which the Days mode rejects.
        for (String day : new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"}) {
            screen.tap(day);
        }
        screen.tap("Save");
        assertShows("Please select at least one day of the week.");
        // Switching to Date mode without a date is the next rejection, followed by a date in the
        // past.
        screen.tap("Date");
        screen.tap("Save");
        assertShows("Please choose a reminder date.");
        screen.tap("Pick date");
        screen.type("Date (yyyy-MM-dd)", "2020-01-01");
        screen.tap("OK");
        assertShows("Date 2020-01-01");
        screen.tap("Save");
        assertShows("Please pick a date and time in the future.");
    }

    @Test
    public void formStartsFromDefaultsAfterCancelAndEdit() {
        add("Tea");
        screen.tap("Edit");
        // Edit fills the form from the stored item.
        assertEquals("[Title: Tea]", screen.texts().stream().filter(t -> t.startsWith("[Title")).findFirst().get());
        screen.tap("Cancel");
        assertFalse(screen.shows("Edit buzz"));
        // After the cancel, Add starts fresh instead of carrying the edited item's values.
        screen.tap("Add");
        assertShows("New buzz");
        assertShows("[Title: ]");
        assertShows("Time 09:00");
        screen.tap("Days");
        assertEquals(7, screen.texts().stream().filter(t -> t.matches("Sun|Mon|Tue|Wed|Thu|Fri|Sat")).count());
    }

    @Test
    public void editChangesTitle() {
        add("Tea");
        screen.tap("Edit");
        assertShows("Edit buzz");
        screen.type("Title", "Green tea");
        screen.tap("Save");
        assertShows("Buzz updated");
        assertShows("Green tea");
        assertShows("1 saved");
    }

    @Test
    public void switchPausesAndEnables() {
        add("Tea");
        // The switch's label shows the state: On becomes Paused, and tapping it again enables the
        // item and reports its next time.
        screen.tap("On");
        assertShows("Reminder paused.");
        assertShows("Paused");
        screen.tap("Paused");
        assertShows("Reminder enabled \u2022 Next at");
    }

    @Test
    public void deleteAsksFirst() {
        add("Tea");
        screen.tap("Delete");
        assertShows("Delete buzz?");
        screen.tap("Cancel");
        assertShows("Tea");
        screen.tap("Delete");
        // The second Delete is the dialog's confirm button.
        screen.tap("Delete");
        assertShows("Buzz deleted.");
        assertShows("No buzz alerts yet");
    }

    @Test
    public void buzzNowReportsItsResult() {
        add("Tea");
        screen.tap("Buzz Now");
        // Buzz Now reports the failure in place when the bridge app is missing.
        assertShows("Gadgetbridge is not installed.");
        Hosts.registerGadgetbridge();
        // Linking happens in the Lab tab, then the test returns to the list.
        screen.tap("Bridge Lab");
        screen.tap("Link Bridge");
        screen.tap("Buzz Alerts");
        screen.tap("Buzz Now");
        assertShows("Sent to Redmi Watch 5 Lite");
        // The default route sends one broadcast, on the custom action.
        assertEquals(1, Hosts.sent("nodomain.freeyourgadget.gadgetbridge.command.DEBUG_SEND_NOTIFICATION").size());
    }
}

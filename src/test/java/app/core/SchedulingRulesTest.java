/*
 * Plain JUnit checks of NotificationHelper's two time rules against a fixed local clock.
 * nextTriggerAt picks the next occurrence for daily, weekly and single-date items, and isDue
 * decides whether a check at a given moment should deliver. Times are built in the default time
 * zone to match how hour and minute are read, while single dates are passed as UTC midnights.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class SchedulingRulesTest {
    /** Wednesday 2026-12-16 10:00 local. */
    private static final long NOW = local(2026, Calendar.DECEMBER, 16, 10, 0);

    /**
     * clear() zeroes the seconds and milliseconds, so values compare exactly with the computed
     * trigger times.
     */
    private static long local(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    /**
     * Fixed id 7, which the alarm id lists in the due test refer to; created and updated time
     * share the same value.
     */
    private static BuzzItem item(Frequency frequency, int hour, int minute, Long date, int mask, long updatedAt, long lastTriggered) {
        return new BuzzItem(7L, "t", "", true, frequency, hour, minute, date, mask, false, VibrationPattern.MEDIUM,
                updatedAt, updatedAt, lastTriggered);
    }

    /**
     * UTC midnight of the given day, the form dateMillis takes.
     */
    private static long utcDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month, day);
        return c.getTimeInMillis();
    }

    @Test
    public void nextTriggerFollowsEachFrequency() {
        // 11:30 is still ahead of NOW's 10:00, so the next trigger is today.
        assertEquals(Long.valueOf(local(2026, Calendar.DECEMBER, 16, 11, 30)),
                NotificationHelper.nextTriggerAt(item(Frequency.DAILY, 11, 30, null, 0, 0, 0), NOW));
        // 9:00 has already passed, so the next trigger is tomorrow at 9:00.
        assertEquals(Long.valueOf(local(2026, Calendar.DECEMBER, 17, 9, 0)),
                NotificationHelper.nextTriggerAt(item(Frequency.DAILY, 9, 0, null, 0, 0, 0), NOW));
        // Bit 0 is Sunday: Monday only (bit 1) is five days on; Wednesday (bit 3) at 9:00 is past, so next week.
        assertEquals(Long.valueOf(local(2026, Calendar.DECEMBER, 21, 9, 0)),
                NotificationHelper.nextTriggerAt(item(Frequency.WEEKLY, 9, 0, null, 1 << 1, 0, 0), NOW));
        assertEquals(Long.valueOf(local(2026, Calendar.DECEMBER, 23, 9, 0)),
                NotificationHelper.nextTriggerAt(item(Frequency.WEEKLY, 9, 0, null, 1 << 3, 0, 0), NOW));
        // An empty mask has no day to land on, so there is no trigger.
        assertNull(NotificationHelper.nextTriggerAt(item(Frequency.WEEKLY, 9, 0, null, 0, 0, 0), NOW));
        assertEquals(Long.valueOf(local(2026, Calendar.DECEMBER, 24, 8, 15)), NotificationHelper.nextTriggerAt(
                item(Frequency.SINGLE_DATE, 8, 15, utcDate(2026, Calendar.DECEMBER, 24), 0, 0, 0), NOW));
        // The date's own 8:15 is before NOW's 10:00, so a past single date gives null, as does a
        // missing date.
        assertNull(NotificationHelper.nextTriggerAt(item(Frequency.SINGLE_DATE, 8, 15, utcDate(2026, Calendar.DECEMBER, 16), 0, 0, 0), NOW));
        assertNull(NotificationHelper.nextTriggerAt(item(Frequency.SINGLE_DATE, 8, 15, null, 0, 0, 0), NOW));
    }

    @Test
    public void dueOnlyOncePerOccurrenceAfterTheLastChangeAndNeverBeforeItsTime() {
        long[] none = new long[0];
        long nineFifty = local(2026, Calendar.DECEMBER, 16, 9, 50);
        long lastWeek = NOW - 7 * 86_400_000L;
        // The occurrence is 9:50 today, ten minutes late, changed a week ago and never triggered,
        // so it is due.
        assertTrue(NotificationHelper.isDue(item(Frequency.DAILY, 9, 50, null, 0, lastWeek, 0), NOW, 0, none, false));
        // Already delivered for this occurrence.
        assertFalse(NotificationHelper.isDue(item(Frequency.DAILY, 9, 50, null, 0, lastWeek, nineFifty + 1000), NOW, 0, none, false));
        // Saved after today's time: the first occurrence is tomorrow.
        assertFalse(NotificationHelper.isDue(item(Frequency.DAILY, 9, 50, null, 0, NOW - 60_000, 0), NOW, 0, none, false));
        // Five minutes ahead is not due yet, without exact alarms too (and yesterday's is too late).
        assertFalse(NotificationHelper.isDue(item(Frequency.DAILY, 10, 5, null, 0, lastWeek, 0), NOW, 0, none, false));
        // An alarm that names the item uses its own time.
        long tenTwenty = local(2026, Calendar.DECEMBER, 16, 10, 20);
        // Id 7 is in the alarm's list with alarm time 10:20: one millisecond before that it is not
        // due, and at 10:20 it is.
        assertFalse(NotificationHelper.isDue(item(Frequency.DAILY, 10, 20, null, 0, lastWeek, 0), tenTwenty - 1, tenTwenty, new long[]{7L}, false));
        assertTrue(NotificationHelper.isDue(item(Frequency.DAILY, 10, 20, null, 0, lastWeek, 0), tenTwenty, tenTwenty, new long[]{7L}, false));
        // An hour and 100 seconds after 10:20, with no alarm, is too late, so a late check does
        // not deliver the missed occurrence.
        assertFalse(NotificationHelper.isDue(item(Frequency.DAILY, 10, 20, null, 0, lastWeek, 0), tenTwenty + 3_700_000L, 0, none, false));
    }
}

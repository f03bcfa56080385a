/*
 * Turns each stored reminder's time and schedule into alarm times and registers them with
 * AlarmManager. rescheduleAll walks every BuzzItem from BridgeStore, cancels its alarm and sets
 * one at nextTriggerAt, exact when statusFor allows. refresh does the same and also keeps a
 * periodic BuzzWatchdogWorker enqueued. isDue later judges an item from the alarm's scheduledAt,
 * or else from latestTriggerAt. The two trigger searches share timeOnDay and runsOn and differ
 * only in direction.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.zenbevo.buzzit.notifications.BuzzReminderReceiver;
import com.zenbevo.buzzit.notifications.BuzzWatchdogWorker;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import core.BridgeStore;

/**
 * Reminder times and their alarms: each enabled reminder gets one alarm at its next time, carrying
 * extra_scheduled_at and extra_target_ids to BuzzReminderReceiver.
 */
public abstract class NotificationHelper {
    public static final String ACTION_BUZZ_REMINDER = "com.example.buzzit.ACTION_BUZZ_REMINDER";
    /** An occurrence missed by more than this is skipped rather than delivered late. */
    private static final long LATE_MS = 60 * 60_000L;

    /** Whether this app may set exact alarms (always below API 31). */
    public static final class AlarmStatus {
        public final boolean exactAlarm;

        AlarmStatus(boolean exactAlarm) {
            this.exactAlarm = exactAlarm;
        }
    }

    public static AlarmStatus statusFor(Context context) {
        // canScheduleExactAlarms exists only from API 31, so the version test has to come first.
        if (Build.VERSION.SDK_INT < 31) return new AlarmStatus(true);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return new AlarmStatus(manager != null && manager.canScheduleExactAlarms());
    }

    /**
     * An item is due when its occurrence (the alarm's time if the alarm names it, else its latest
     * time up to now) has come, at most an hour ago, falls at or after its last change, and was not
     * delivered yet. Alarms never go off early, exact or not, so no occurrence is due before its time.
     */
    public static boolean isDue(BuzzItem item, long now, long scheduledAt, long[] targetIds, boolean canExact) {
        boolean targeted = false;
        // An empty array leaves targeted false, so the occurrence then comes from latestTriggerAt.
        for (long id : targetIds) targeted |= id == item.id;
        Long occurrence = targeted && scheduledAt > 0L ? Long.valueOf(scheduledAt) : latestTriggerAt(item, now);
        // Example: a daily item at 09:00, checked at 09:40, unchanged since yesterday and last
        // fired yesterday, has occurrence 09:00, 40 minutes old, so it is due. At 10:05 it is 65
        // minutes old, past LATE_MS (3,600,000 ms), and is skipped. Once lastTriggeredAt equals
        // 09:00 the strict < fails, so one occurrence is never due twice.
        return occurrence != null && occurrence <= now && occurrence >= now - LATE_MS
                && occurrence >= item.updatedAt
                && item.lastTriggeredAt < occurrence;
    }

    /** The first time after now that the item goes off, or null if it never does again. */
    public static Long nextTriggerAt(BuzzItem item, long now) {
        // A one-off date has a single occurrence, combined from hour, minute and dateMillis; a
        // null date, or one not after now, gives null.
        if (item.scheduleType == Frequency.SINGLE_DATE) {
            if (item.dateMillis == null) return null;
            long at = TextUtils.combineDateTime(item.hour, item.minute, item.dateMillis);
            return at > now ? Long.valueOf(at) : null;
        }
        Calendar day = timeOnDay(item, now);
        // Eight candidates, today plus seven days, catch a weekday that is today but already past:
        // a Monday-only item at 10:00 checked on Monday at 10:30 finds next Monday at i = 7. A
        // mask of 0 gives null.
        for (int i = 0; i < 8; i++) {
            if (day.getTimeInMillis() > now && runsOn(item, day)) return day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return null;
    }

    /** The last time at or before the given time that the item went off, or null if none. */
    static Long latestTriggerAt(BuzzItem item, long until) {
        if (item.scheduleType == Frequency.SINGLE_DATE) {
            if (item.dateMillis == null) return null;
            long at = TextUtils.combineDateTime(item.hour, item.minute, item.dateMillis);
            return at <= until ? Long.valueOf(at) : null;
        }
        Calendar day = timeOnDay(item, until);
        for (int i = 0; i < 8; i++) {
            if (day.getTimeInMillis() <= until && runsOn(item, day)) return day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return null;
    }

    /**
     * Keeps the date of millis in the default time zone and swaps in the item's hour and minute,
     * with seconds and millis cleared.
     */
    private static Calendar timeOnDay(BuzzItem item, long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, item.hour);
        day.set(Calendar.MINUTE, item.minute);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /** Daily items run every day; weekday items on the days whose bit (Sun = 0 .. Sat = 6) is set. */
    private static boolean runsOn(BuzzItem item, Calendar day) {
        // DAY_OF_WEEK runs from 1 to 7, so Wednesday (4) tests bit 3, mask value 8. Every type
        // other than DAILY reaches the mask test.
        return item.scheduleType == Frequency.DAILY
                || (item.daysMask & (1 << (day.get(Calendar.DAY_OF_WEEK) - 1))) != 0;
    }

    /** Sets every enabled reminder's next alarm and keeps the watchdog enqueued. */
    public static void refresh(Context context) {
        rescheduleAll(context);
        // KEEP leaves an already enqueued watchdog and its timing alone, so repeated refresh calls
        // do not restart the 15-minute period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("buzzit_watchdog",
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(BuzzWatchdogWorker.class, 15, TimeUnit.MINUTES).build());
    }

    public static void rescheduleAll(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        boolean exact = statusFor(context).exactAlarm;
        long now = System.currentTimeMillis();
        for (BuzzItem item : BridgeStore.getInstance(context).getAllNotifications()) {
            // Cancelling first leaves disabled items, and items with no future time, without an
            // alarm. The 0L extra does not matter, because PendingIntent matching ignores extras.
            PendingIntent alarm = alarmIntent(context, item.id, 0L);
            manager.cancel(alarm);
            Long at = item.reminderEnabled ? nextTriggerAt(item, now) : null;
            if (at == null) continue;
            // The new intent carries at as extra_scheduled_at, which isDue reads back as the
            // occurrence.
            alarm = alarmIntent(context, item.id, at);
            if (exact) {
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, alarm);
            } else {
                manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, alarm);
            }
        }
    }

    /** Cancels the alarm of every stored reminder. */
    public static void cancelScheduled(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (BuzzItem item : BridgeStore.getInstance(context).getAllNotifications()) {
            manager.cancel(alarmIntent(context, item.id, 0L));
        }
    }

    private static PendingIntent alarmIntent(Context context, long id, long scheduledAt) {
        Intent intent = new Intent(ACTION_BUZZ_REMINDER)
                .setClass(context, BuzzReminderReceiver.class)
                .putExtra("extra_scheduled_at", scheduledAt)
                .putExtra("extra_target_ids", new long[]{id});
        // The id cast to int is the request code, so each item has its own PendingIntent.
        // FLAG_UPDATE_CURRENT swaps in the newest extras, and API 31 requires a mutability flag.
        return PendingIntent.getBroadcast(context, (int) id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Compose's AlertDialog under the name the screen calls it by: drawn over the content by the renderer. */
    public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text, Object shape, long containerColor,
            long iconColor, long titleColor, long textColor, Object properties, UiComposer composer, int changed, int defaults) {
        // Only onDismiss and the five content slots reach the overlay; the other arguments are not
        // read.
        composer.overlay(onDismiss, new DialogContent(icon, title, text, dismissButton, confirmButton));
    }

    /** kotlin.math's roundToInt, as OverscrollDrawer calls it. */
    public static int roundToInt(float value) {
        // Math.round on a float rounds halves up: 2.5f gives 3 and -2.5f gives -2.
        return Math.round(value);
    }
}

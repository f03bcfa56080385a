/*
 * Checks how BuzzReminderReceiver delivers and schedules reminders by calling its onReceive
 * directly under Robolectric. Each test starts from Hosts.freshStore() and fills it through
 * Hosts.store before the broadcast. The receiver hands its work to named threads, which receive()
 * joins, so the assertions see the finished result in the Intents Hosts.sent gives per action, the
 * notification and alarm shadows, and the BridgeStore stats.
 */
package com.zenbevo.buzzit.notifications;

import static app.core.Hosts.GADGETBRIDGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import app.core.BuzzItem;
import app.core.Frequency;
import app.core.Hosts;
import app.core.IntentMode;
import app.core.NotificationHelper;
import app.core.NotificationState;
import core.BridgeStore;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {
    /**
     * DEBUG is the path used in CUSTOM_INTENT mode and PEBBLE the path used in PEBBLEKIT mode, and
     * BOTH sends through each, as the first test shows.
     */
    private static final String DEBUG = "nodomain.freeyourgadget.gadgetbridge.command.DEBUG_SEND_NOTIFICATION";
    private static final String PEBBLE = "com.getpebble.action.SEND_NOTIFICATION";

    private Application app;
    private BridgeStore store;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        store = Hosts.freshStore();
    }

    private void receive(String action, String thread) throws InterruptedException {
        receive(new Intent(action).putExtra("extra_scheduled_at", 0L), thread);
    }

    private void receive(Intent intent, String thread) throws InterruptedException {
        new BuzzReminderReceiver().onReceive(app, intent);
        // Joins every live thread with that name, waiting up to 10 s each. A thread that has
        // already ended is not among them, so nothing is waited for.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals(thread)) t.join(10_000);
        }
    }

    private void alarm() throws InterruptedException {
        receive("com.example.buzzit.ACTION_BUZZ_REMINDER", "buzzit-alarm-worker");
    }

    @Test
    public void alarmDeliversDueRemindersToGadgetbridgeInEachIntentMode() throws InterruptedException {
        Hosts.registerGadgetbridge();
        Hosts.store(store, IntentMode.CUSTOM_INTENT, false,
                Hosts.reminder("Daily", Frequency.DAILY, 2, false), Hosts.reminder("Once", Frequency.SINGLE_DATE, 3, false));
        alarm();

        List<Intent> debug = Hosts.sent(DEBUG);
        // Two due reminders give two DEBUG broadcasts but only one DELIVERED broadcast, so the
        // delivered notice is sent once per alarm run.
        assertEquals(2, debug.size());
        assertEquals(GADGETBRIDGE, debug.get(0).getPackage());
        assertEquals("Daily", debug.get(0).getStringExtra("title"));
        assertEquals("Daily body", debug.get(0).getStringExtra("body"));
        assertEquals(0, Hosts.sent(PEBBLE).size());
        assertEquals(1, Hosts.sent("com.example.buzzit.ACTION_REMINDER_DELIVERED").size());
        assertEquals(2, store.getStats().totalSent);
        assertEquals(2, store.getStats().watchSent);
        // The single-date one is done; the daily one stays on and is not sent twice.
        assertEquals(1, store.getEnabledNotifications().size());
        alarm();
        assertEquals(2, Hosts.sent(DEBUG).size());

        // In PEBBLEKIT mode DEBUG stays at 2. The reminder goes out only on PEBBLE, with
        // notificationData holding a JSON array of title and body.
        Hosts.store(store, IntentMode.PEBBLEKIT, false, Hosts.reminder("Pebble", Frequency.DAILY, 1, false));
        alarm();
        assertEquals(2, Hosts.sent(DEBUG).size());
        assertEquals("[{\"title\":\"Pebble\",\"body\":\"Pebble body\"}]", Hosts.sent(PEBBLE).get(0).getStringExtra("notificationData"));

        Hosts.store(store, IntentMode.BOTH, false, Hosts.reminder("Both", Frequency.DAILY, 1, false));
        alarm();
        // BOTH sends on each path: DEBUG goes from 2 to 3 and PEBBLE from 1 to 2.
        assertEquals(3, Hosts.sent(DEBUG).size());
        assertEquals(2, Hosts.sent(PEBBLE).size());
    }

    @Test
    public void phoneMirrorPostsNotificationsAndVibrates() throws InterruptedException {
        Hosts.store(store, IntentMode.CUSTOM_INTENT, true,
                Hosts.reminder("Daily", Frequency.DAILY, 2, true), Hosts.reminder("Once", Frequency.SINGLE_DATE, 3, false));
        alarm();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // With the store's third flag set, both reminders are posted as phone notifications and no
        // DEBUG broadcast goes out. Gadgetbridge is not registered in this test.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        assertEquals(0, Hosts.sent(DEBUG).size());
        assertEquals(2, store.getStats().phoneSent);
        assertTrue(shadowOf((android.os.Vibrator) app.getSystemService(android.os.Vibrator.class)).isVibrating());
    }

    @Test
    public void unlinkedBridgeMarksRemindersWithoutSending() throws InterruptedException {
        Hosts.registerGadgetbridge();
        Hosts.store(store, IntentMode.CUSTOM_INTENT, false, Hosts.reminder("Once", Frequency.SINGLE_DATE, 3, false));
        store.saveSettings(NotificationState.copy(store.getSettings(), null, false, false, false, null, null, null, false, null, 1021));
        alarm();

        // The saved settings stop all sending, yet the single-date reminder still leaves the
        // enabled list, without counting in totalSent.
        assertEquals(0, Hosts.sent(DEBUG).size());
        assertEquals(0, store.getStats().totalSent);
        assertTrue(store.getEnabledNotifications().isEmpty());
    }

    @Test
    public void bootResyncSetsOneAlarmPerEnabledReminderAtItsNextTime() throws InterruptedException {
        BuzzItem daily = Hosts.reminder("Daily", Frequency.DAILY, 2, false);
        BuzzItem weekdays = Hosts.reminder("Weekdays", Frequency.WEEKLY, -30, false);
        BuzzItem past = Hosts.reminder("Past", Frequency.SINGLE_DATE, 10, false);
        Hosts.store(store, IntentMode.CUSTOM_INTENT, false, daily, weekdays, past);
        receive(Intent.ACTION_BOOT_COMPLETED, "buzzit-boot-sync");

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Three reminders are stored but only two alarms are expected. Each must fall within the
        // next 24 hours, which is 86,400,000 ms.
        assertEquals(2, scheduled.size());
        long now = System.currentTimeMillis();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            long at = alarm.getTriggerAtMs();
            assertTrue(at > now && at <= now + 86_400_000L);
        }
    }

    @Test
    public void enqueuedWatchdogDeliversOverdueReminders() {
        Hosts.registerGadgetbridge();
        Hosts.store(store, IntentMode.CUSTOM_INTENT, false, Hosts.reminder("Missed", Frequency.SINGLE_DATE, 5, false));
        NotificationHelper.refresh(app);
        assertEquals(0, Hosts.sent(DEBUG).size());

        // The watchdog's periodic work runs on the main looper, so idling it 15 minutes gives that
        // work its first run. The run sends the overdue reminder and turns it off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(1, Hosts.sent(DEBUG).size());
        assertFalse(store.getAllNotifications().get(0).reminderEnabled);
    }

    /** Robolectric's clock stands for the phone's in the app's code; it starts at the real time. */
    @Test
    @Config(instrumentedPackages = {"app.core", "core", "com.zenbevo.buzzit.notifications"})
    public void reminderAheadGoesOutAtItsTimeNeverBefore() throws InterruptedException {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Hosts.registerGadgetbridge();
        Hosts.store(store, IntentMode.CUSTOM_INTENT, false,
                Hosts.reminder("Soon", Frequency.DAILY, -20, false), Hosts.reminder("Later", Frequency.DAILY, -25, false));
        AlarmManager manager = app.getSystemService(AlarmManager.class);
        assertFalse(manager.canScheduleExactAlarms());
        NotificationHelper.refresh(app);
        // The earliest alarm refresh set, used below as Soon's own alarm.
        ShadowAlarmManager.ScheduledAlarm soon = shadowOf(manager).peekNextScheduledAlarm();

        // Another alarm now and the watchdog's run 15 minutes on both come before either time.
        alarm();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(0, Hosts.sent(DEBUG).size());

        // Soon's own alarm, five minutes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // Feeds the receiver the exact Intent the alarm's PendingIntent holds, as the alarm firing
        // would.
        receive(shadowOf(soon.operation).getSavedIntent(), "buzzit-alarm-worker");
        assertEquals(1, Hosts.sent(DEBUG).size());
        assertEquals("Soon", Hosts.sent(DEBUG).get(0).getStringExtra("title"));

        // Later's alarm is lost: the watchdog's next run, after its time, sends it.
        NotificationHelper.cancelScheduled(app);
        // The clock now stands 30 minutes after the start (15 + 5 + 10), which is the watchdog's
        // second run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(2, Hosts.sent(DEBUG).size());
        assertEquals("Later", Hosts.sent(DEBUG).get(1).getStringExtra("title"));
    }
}

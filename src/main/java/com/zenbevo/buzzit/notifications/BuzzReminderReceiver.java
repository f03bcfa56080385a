/*
 * Handles two kinds of broadcasts: a reminder alarm, which delivers due reminders, and a set of
 * boot, package-update, time, timezone and exact-alarm-permission actions, which start a resync.
 * Both paths take a short partial wake lock, call goAsync and do the work on a new thread, which
 * then finishes the pending result and releases the lock. Delivery lives in
 * Companion.deliverDueReminders, which the watchdog worker also calls, and runs under a static
 * lock. It reads bridge status and stored settings, sends each due enabled reminder to the phone
 * or the bridge, records results in the store, vibrates once and broadcasts a delivered intent
 * within the app.
 */
package com.zenbevo.buzzit.notifications;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import java.util.List;

import app.core.BootSyncTask;
import core.BridgeStore;
import app.core.BuzzItem;
import app.core.BridgeStatus;
import app.core.ConstructorMarker;
import app.core.ErrorResult;
import app.core.Frequency;
import app.core.GadgetbridgeBridge;
import app.core.NotificationHelper;
import app.core.NotificationState;
import app.core.PhoneNotifier;
import app.core.VibrationChecker;
import app.core.VibrationPattern;

public final class BuzzReminderReceiver extends BroadcastReceiver {
    public static final int $stable = 8;
    /**
     * These action strings are matched in the switch below; together with the platform actions
     * they lead to the resync path, and any other action returns without work.
     */
    private static final String ACTION_EXACT_ALARM_CHANGED =
            "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED";

    private static final String ACTION_HTC_QUICKBOOT =
            "com.htc.intent.action.QUICKBOOT_POWERON";

    private static final String ACTION_QUICKBOOT_POWERON = "android.intent.action.QUICKBOOT_POWERON";
    private static final String WAKE_LOCK_TAG = "buzzit:reminder_wake";
    private static final long WAKE_LOCK_TIMEOUT_MS = 15_000L;

    public static final Companion companion = new Companion(null);
    /**
     * Static monitor for deliverDueReminders, so a receiver thread and the watchdog worker never
     * run delivery at the same time and cannot both act on the same due item before either records
     * it.
     */
    private static final Object DELIVERY_LOCK = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) return;

        Context appContext = context.getApplicationContext();
        switch (action) {
            case "com.example.buzzit.ACTION_BUZZ_REMINDER": {
                // Missing extras become a scheduled time of 0 and an empty id array, the same
                // inputs the watchdog worker passes.
                long scheduledAt = intent.getLongExtra(
                        "extra_scheduled_at",
                        0L);
                long[] extraIds = intent.getLongArrayExtra("extra_target_ids");
                long[] targetIds = extraIds != null ? extraIds : new long[0];
                PowerManager.WakeLock wakeLock = companion.acquireShortWakeLock(appContext);
                // goAsync keeps the broadcast open after onReceive returns; the thread calls
                // finish whether delivery succeeds or throws.
                BroadcastReceiver.PendingResult pendingResult = this.goAsync();
                new Thread(
                        () -> {
                            try {
                                companion.deliverDueReminders(
                                        appContext,
                                        scheduledAt,
                                        targetIds);
                                // Refresh runs after a successful delivery and again in the catch,
                                // so a failed delivery still refreshes notifications.
                                NotificationHelper.refresh(appContext);
                            } catch (Throwable ignored) {
                                try {
                                    NotificationHelper.refresh(appContext);
                                } catch (Throwable ignoredRefresh) {
                                }
                            }
                            try {
                                pendingResult.finish();
                            } catch (Throwable ignored) {
                            }
                            // Released last, after finish, so the device stays awake until the
                            // broadcast is complete.
                            companion.releaseWakeLock(wakeLock);
                        },
                        "buzzit-alarm-worker").start();
                return;
            }
            // Each of these cases breaks out to the shared resync below instead of returning.
            case Intent.ACTION_BOOT_COMPLETED:
                break;

            case Intent.ACTION_MY_PACKAGE_REPLACED:
                break;

            case Intent.ACTION_TIME_CHANGED:
                break;

            case Intent.ACTION_TIMEZONE_CHANGED:
                break;

            case ACTION_EXACT_ALARM_CHANGED:
                break;

            case ACTION_HTC_QUICKBOOT:
                break;

            case ACTION_QUICKBOOT_POWERON:
                break;
            default:
                return;
        }
        // All boot, time and permission changes share the same resync path.
        PowerManager.WakeLock wakeLock = companion.acquireShortWakeLock(appContext);
        BroadcastReceiver.PendingResult result = goAsync();
        new Thread(new BootSyncTask(
                appContext, this, wakeLock, result, (byte) 0), "buzzit-boot-sync"
        ).start();
    }

    /**
     * Only refreshes notifications; each step is wrapped on its own, so finish and the wake-lock
     * release still happen if an earlier step throws.
     */
    public static void runSyncAndFinish(Context ctx, BuzzReminderReceiver receiver,
                                 PowerManager.WakeLock wakeLock, BroadcastReceiver.PendingResult pushedResult) {
        try {
            NotificationHelper.refresh(ctx);
        } catch (Throwable ignored) {
        }

        try {
            pushedResult.finish();
        } catch (Throwable ignored) {
        }

        companion.releaseWakeLock(wakeLock);
    }

    /** Companion holding delivery logic used by both this receiver and the watchdog worker. */
    public static final class Companion {
        /**
         * The marker is unused; this just delegates to the private constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final int deliverDueReminders(Context context, long scheduledAt, long[] targetIds) {
            int delivered;
            synchronized (BuzzReminderReceiver.DELIVERY_LOCK) {
                // One timestamp is used for the due check, the last-triggered time, the sent
                // counts and disabling, so everything in a run is recorded with the same time.
                long now = System.currentTimeMillis();
                // Exact-alarm capability is assumed below API 31; on 31 or later it is false when
                // the service is missing, is not an AlarmManager, or the call throws. The value
                // only feeds the due check.
                boolean canExact = true;
                if (Build.VERSION.SDK_INT >= 31) {
                    Object systemService = context.getSystemService(Context.ALARM_SERVICE);
                    AlarmManager manager = (systemService instanceof AlarmManager)
                            ? (AlarmManager) systemService : null;
                    Boolean result = null;
                    try {
                        result = (manager != null) && manager.canScheduleExactAlarms();
                    } catch (Throwable err) {
                    }
                    // result stays null only when canScheduleExactAlarms threw, which counts as
                    // false.
                    boolean nonNull = result != null ? (Boolean) result : Boolean.FALSE;

                    canExact = nonNull;
                }

                BridgeStatus bridgeStatus = GadgetbridgeBridge.getBridgeStatus(context);

                BridgeStore store = BridgeStore.codec.open(context);
                // Settings are read once per run, so changes made while the loop runs are not seen
                // until the next run.
                NotificationState settings = store.getSettings();

                // The bridge is used only when it is installed, Bluetooth is on, it is running,
                // and the bridge is linked.
                boolean isGadgetbridgeOk =
                        bridgeStatus.installed && bridgeStatus.bluetoothEnabled && bridgeStatus.running && settings.bridgeLinked;

                int deliveredCount = 0;
                List<BuzzItem> items = store.getEnabledNotifications();
                VibrationPattern pendingPattern = null;

                // For a due item there are three outcomes: linked and sent, so it is recorded and
                // counted; linked but not sent, so nothing is written and its last-triggered time
                // stays unchanged; unlinked, so it is marked triggered without any send.
                for (BuzzItem item : items) {
                    boolean isDue = NotificationHelper.isDue(
                            item, now, scheduledAt,
                            targetIds, canExact);

                    if (!isDue) continue;

                    boolean sent = false;
                    boolean bridgeSent = false;
                    boolean phoneSent = false;

                    // Phone delivery takes precedence. When Phone Mirror is on the bridge is
                    // never tried for this item, even if the phone send fails.
                    if (settings.bridgeLinked) {
                        if (settings.phoneMirrorEnabled) {
                            // Keeps the phone notification id in the 20000 range; for example item
                            // id 12345 gives 20000 + 2345 = 22345.
                            int id = (int) (20000L + (item.id % 10000L));
                            boolean phoneOk = PhoneNotifier.notifyPhone(
                                    context, id, item.title,
                                    item.description, item.vibrationEnabled, item.vibrationIntensity);
                            if (phoneOk) {
                                phoneSent = true;
                                sent = true;
                                // Each vibrating item overwrites this, so only the pattern of the
                                // last vibrating item sent in the run is used.
                                if (item.vibrationEnabled) pendingPattern = item.vibrationIntensity;
                            }
                        } else if (isGadgetbridgeOk) {
                            List packages = GadgetbridgeBridge.bridgePackages;

                            // Any result other than an ErrorResult counts as success.
                            boolean bridgeOk = !(GadgetbridgeBridge.sendNotification(
                                    context, item.title, item.description, settings.intentMode)
                                    instanceof ErrorResult);
                            if (bridgeOk) {
                                bridgeSent = true;
                                sent = true;
                                if (item.vibrationEnabled) pendingPattern = item.vibrationIntensity;
                            }
                        }
                    }

                    if (sent) {
                        store.updateLastTriggered(item.id, now);
                        deliveredCount++;
                        // The phone and bridge branches exclude each other, so at most one of the
                        // two counts is 1 for an item.
                        store.addSentCounts(bridgeSent ? 1 : 0, phoneSent ? 1 : 0, now);
                        // Single-date reminders are disabled once they fire so they are not
                        // delivered again.
                        if (item.scheduleType == Frequency.SINGLE_DATE) {
                            store.setReminderEnabled(item.id, now, false);
                        }
                    } else if (!settings.bridgeLinked) {
                        // Bridge unlinked: mark the reminder as triggered and
                        // complete one-time reminders.
                        store.updateLastTriggered(item.id, now);
                        if (item.scheduleType == Frequency.SINGLE_DATE) {
                            store.setReminderEnabled(item.id, now, false);
                        }
                    }
                }

                // A single vibration per run, after all sends and a 60 ms pause; an interrupted
                // sleep is ignored and the vibration still runs.
                if (pendingPattern != null) {
                    try {
                        Thread.sleep(60L);
                    } catch (Throwable t) {
                    }

                    VibrationChecker.vibrate(context, pendingPattern);
                }

                // Sent only when at least one item was actually delivered; items merely marked
                // while unlinked do not trigger it, and setPackage limits it to this app.
                if (deliveredCount > 0) {
                    try {
                        Intent refresh = new Intent("com.example.buzzit.ACTION_REMINDER_DELIVERED");
                        refresh.setPackage(context.getPackageName());
                        context.sendBroadcast(refresh);
                    } catch (Throwable ignored) {
                    }
                }
                delivered = deliveredCount;
            }
            // Counts sent items only, not those marked while the bridge was unlinked.
            return delivered;
        }

        /**
         * Returns null when the power service is unavailable or any step throws; releaseWakeLock
         * accepts that null.
         */
        private PowerManager.WakeLock acquireShortWakeLock(Context context) {
            // Partial wake lock, bounded by a hard timeout in case it is never released.
            Object outcome;
            try {
                Object systemService = context.getSystemService(Context.POWER_SERVICE);
                PowerManager manager = (systemService instanceof PowerManager)
                        ? (PowerManager) systemService : null;

                if (manager == null) return null;
                PowerManager.WakeLock wakeLock = manager.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK, BuzzReminderReceiver.WAKE_LOCK_TAG
                );
                // Not reference-counted, so one release frees the lock however many times it was
                // acquired.
                wakeLock.setReferenceCounted(false);
                // Released automatically after 15,000 ms if the worker thread never releases it.
                wakeLock.acquire(BuzzReminderReceiver.WAKE_LOCK_TIMEOUT_MS);
                return wakeLock;
            } catch (Throwable err) {
                outcome = new ErrorResult(err);
            }

            // Reached only through the catch, so this always returns null.
            return (PowerManager.WakeLock) ((outcome instanceof ErrorResult) ? null : outcome);
        }

        private void releaseWakeLock(PowerManager.WakeLock wakeLock) {
            try {
                // Skips a null lock and one the timeout has already released.
                if (wakeLock == null || !wakeLock.isHeld()) return;
                wakeLock.release();
            } catch (Throwable ignored) {
            }
        }
    }
}

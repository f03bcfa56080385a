/*
 * Runnable that passes its context, receiver, wake lock and pending broadcast result unchanged to
 * BuzzReminderReceiver.runSyncAndFinish when run on its thread. It holds no logic of its own.
 * Whatever releases the wake lock or finishes the PendingResult happens inside that call.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.PowerManager;

import com.zenbevo.buzzit.notifications.BuzzReminderReceiver;

/** The receiver's resync thread for boot, package replaced, time and exact-alarm changes. */
public final class BootSyncTask implements Runnable {
    private final Context context;
    private final BuzzReminderReceiver receiver;
    private final PowerManager.WakeLock wakeLock;
    private final BroadcastReceiver.PendingResult result;

    public BootSyncTask(Context context, BuzzReminderReceiver receiver, PowerManager.WakeLock wakeLock,
                        BroadcastReceiver.PendingResult result, byte kind) {
        this.context = context;
        this.receiver = receiver;
        this.wakeLock = wakeLock;
        this.result = result;
    }

    @Override
    public void run() {
        BuzzReminderReceiver.runSyncAndFinish(context, receiver, wakeLock, result);
    }
}

/*
 * Runs the shared reminder delivery with no scheduled time and no target ids, then refreshes
 * notifications. It reports success even when either step throws, so this method never returns a
 * failure result to the work manager.
 */
package com.zenbevo.buzzit.notifications;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

import app.core.NotificationHelper;
import app.core.SuccessResult;
import app.core.WorkData;

public final class BuzzWatchdogWorker extends CoroutineWorker {
    public static final int $stable = 8;

    public BuzzWatchdogWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Object doWork(Continuation continuation) {
        try {
            BuzzReminderReceiver.companion.deliverDueReminders(getApplicationContext(), 0L, new long[0]);
            NotificationHelper.refresh(getApplicationContext());
            return new SuccessResult(WorkData.DEFAULT);
        } catch (Throwable ignored) {
            return new SuccessResult(WorkData.DEFAULT);
        }
    }
}

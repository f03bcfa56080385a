/*
 * Enables or pauses one reminder and returns a Result carrying a user-facing message. Enabling a
 * single-date reminder is first checked against the current time. The store change, notification
 * rescheduling and controller update then run under the controller's lock.
 */
package app.core

import kotlinx.coroutines.sync.withLock

class ReminderScheduleJob(
    private val enabledFlag: Boolean,
    private val reminderSnapshot: BuzzItem,
    private val controller: BridgeController
) {
    suspend fun run(): Result<String> {
        val buzzItem = reminderSnapshot
        val isEnabled = enabledFlag
        // The check applies only when enabling a SINGLE_DATE reminder; pausing, or any other
        // frequency, skips it. It runs before the lock is taken.
        if (isEnabled && buzzItem.scheduleType == Frequency.SINGLE_DATE) {
            val d = buzzItem.dateMillis
            // A missing date is reported with the same past-date message.
            if (d == null) {
                return Result.failure(
                    IllegalArgumentException(
                        "This single-date reminder is in the past. Tap Edit to pick a future date/time."
                    )
                )
            }
            // The 5,000 ms margin rejects times less than five seconds ahead. With now at
            // 1,000,000, a trigger at 1,005,000 fails and one at 1,005,001 passes.
            if (TextUtils.combineDateTime(buzzItem.hour, buzzItem.minute, d) <= System.currentTimeMillis() + 5_000) {
                return Result.failure(
                    IllegalArgumentException(
                        "This single-date reminder is in the past. Tap Edit to pick a future date/time."
                    )
                )
            }
        }

        return controller.lock.withLock {
            try {
                // The same timestamp is stored with the change and used for the next-trigger
                // lookup.
                val now = System.currentTimeMillis()
                controller.store.setReminderEnabled(buzzItem.id, now, isEnabled)
                NotificationHelper.rescheduleAll(controller.appContext)
                // sentCount's value is read as a Number; a throw here becomes a failed Result.
                controller.awaitUpdate((controller.sentCount.value as Number).toInt())

                val message = when {
                    !isEnabled -> "Reminder paused."
                    else -> {
                        // A null next trigger leaves the plain "Reminder enabled." message.
                        val nextAt = NotificationHelper.nextTriggerAt(buzzItem, now)
                        if (nextAt != null) {
                            "Reminder enabled • Next at ${TextUtils.formatRelativeTime(nextAt)}"
                        } else {
                            "Reminder enabled."
                        }
                    }
                }
                Result.success(message)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }
}

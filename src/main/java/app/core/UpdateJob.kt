/*
 * Holds two BridgeController helpers: one can cancel scheduled notifications and then refreshes
 * state under the lock, and the other runs awaitTestRun and logs its message or its error.
 */
package app.core

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope

suspend fun BridgeController.maybeClearAndRefresh(
    shouldClear: Boolean
) {
    if (shouldClear) {
        // runCatching swallows a failed cancel, so the refresh below still runs.
        runCatching { NotificationHelper.cancelScheduled(appContext) }
    }
    // The lock keeps concurrent refreshes from overlapping.
    lock.withLock {
        refreshState()
    }
}

suspend fun BridgeController.runUpdate(
    buzz: BuzzItem,
    requestNotificationPermission: Boolean,
    scope: CoroutineScope,
    reporter: Reporter
) {
    awaitTestRun(buzz, requestNotificationPermission)
        .onSuccess { message ->
            logResult(scope, reporter, message)
        }
        .onFailure { error ->
            val msg = error.message ?: "Update failed."
            logResult(scope, reporter, msg)
        }
}

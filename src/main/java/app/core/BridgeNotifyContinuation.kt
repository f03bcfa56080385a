package app.core

import kotlinx.coroutines.sync.withLock

// Runs one bridge settings action under the controller's lock; kind selects the action.
private class BridgeNotifyContinuation(
    private val target: BridgeController,
    private val kind: Int,
) {
    /**
     * The read of nativeResolved, the save and the refresh all run under the mutex, so no other
     * action can save between this action's read and its write.
     */
    suspend operator fun invoke(): Result<Any?> = target.mutex.withLock {
        when (kind) {
            // runCatching turns any failure into a failed Result instead of an exception, and
            // withLock still releases the mutex.
            0 -> runCatching {
                resolveState(target.store.entries, target.store.nativeResolved)
            }
            1 -> runCatching {
                val settings = target.store.nativeResolved
                target.store.saveSettings(
                    settings.copy(
                        testNotifyTitle = "buzzit Watch Test",
                        testNotifyMessage = "Gadgetbridge custom notification is working.",
                        nativePendingDelete = true,
                        testNotifyVibration = VibrationPattern.MEDIUM
                    )
                )
                // As the last expression, the value of refreshState() becomes the success value.
                target.refreshState()
            }
            else -> runCatching {
                val settings = target.store.nativeResolved
                target.store.saveSettings(settings.copy(linked = false))
                target.refreshState()
                "Bridge unlinked. Notifications are paused until you link again."
            }
        }
    }
}

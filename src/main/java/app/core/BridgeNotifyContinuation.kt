package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

// Runs one bridge settings action under the controller's lock; kind selects the action.
class BridgeNotifyContinuation(
    private val target: BridgeController,
    private val kind: Int,
) : suspend (CoroutineScope) -> Result<Any?> {
    constructor(target: BridgeController, completion: Continuation<*>?, kind: Int) : this(target, kind)

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = invoke()

    /**
     * The read of the settings, the save and the refresh all run under the mutex, so no other
     * action can save between this action's read and its write.
     */
    suspend operator fun invoke(): Result<Any?> = target.lock.withLock {
        when (kind) {
            // runCatching turns any failure into a failed Result instead of an exception, and
            // withLock still releases the mutex.
            0 -> runCatching {
                resolveState(target.store.allNotifications, target.store.settings)
            }
            1 -> runCatching {
                val settings = target.store.settings
                target.store.saveSettings(
                    settings.copy(
                        testTitle = "buzzit Watch Test",
                        testMessage = "Gadgetbridge custom notification is working.",
                        testVibEnabled = true,
                        testVibIntensity = VibrationPattern.MEDIUM
                    )
                )
                // As the last expression, the value of refreshState() becomes the success value.
                target.refreshState()
            }
            else -> runCatching {
                val settings = target.store.settings
                target.store.saveSettings(settings.copy(bridgeLinked = false))
                NotificationHelper.rescheduleAll(target.appContext)
                target.refreshState()
                "Bridge unlinked. Notifications are paused until you link again."
            }
        }
    }
}

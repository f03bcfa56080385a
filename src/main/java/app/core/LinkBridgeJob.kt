/*
 * Runs one of two bridge operations, chosen by a mode byte, as a suspend function that takes a
 * coroutine scope. Each operation holds the controller's lock for its whole body, so it cannot
 * interleave with other work guarded by that same lock. The reset path clears scheduled and posted
 * notifications, wipes the store and several preference keys, then refreshes state. The link path
 * checks that Gadgetbridge is ready, sends the connect broadcasts, marks the settings linked and
 * reschedules notifications.
 */
package app.core

import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

/** Link: run a connect broadcast to Gadgetbridge. Reset: clear notifications and link state. */
class LinkBridgeJob(
    private val bridgeController: BridgeController,
    private val mode: Byte
) : suspend (CoroutineScope) -> Result<Any> {
    /**
     * The completion argument is not used. The Int mode is narrowed with toByte, so only its low
     * eight bits count: 256 becomes 0 and selects reset.
     */
    constructor(bridgeController: BridgeController, completion: Continuation<*>?, mode: Int) : this(bridgeController, mode.toByte())

    override suspend fun invoke(scope: CoroutineScope): Result<Any> = run()

    /**
     * Only mode 0 resets; every other byte value, negative ones included, links.
     */
    suspend fun run(): Result<Any> = if (mode.toInt() == 0) reset() else link()

    private suspend fun reset(): Result<Unit> {
        return bridgeController.lock.withLock {
            try {
                NotificationHelper.cancelScheduled(bridgeController.appContext)
                try {
                    // Posted notifications are cleared separately from scheduled ones, and a throw
                    // here is swallowed so the store and preference reset still run.
                    NotificationManagerCompat.from(bridgeController.appContext.applicationContext).cancelAll()
                } catch (e: Throwable) {
                    // Failures while clearing notifications are ignored.
                }
                bridgeController.store.resetAll()
                bridgeController.prefs
                    .edit()
                    .remove("watch_name")
                    .remove("bridge_linked")
                    .remove("intent_mode")
                    .remove("phone_mirror")
                    .remove("sent_count")
                    .remove("last_sent_at")
                    .apply()
                bridgeController.refreshState()
                // This is called with 0 after the sent_count key has been removed.
                bridgeController.awaitUpdate(0)
                Result.success(Unit)
            } catch (e: Throwable) {
                // Any throw from the steps above, including from resetAll or refreshState, becomes
                // a failed Result instead of escaping the lock.
                Result.failure(e)
            }
        }
    }

    private suspend fun link(): Result<String> {
        return bridgeController.lock.withLock {
            // The checks run in a fixed order (installed, then Bluetooth, then running), so the
            // message names the first unmet condition. Each failure refreshes state first and
            // returns out of withLock, which still releases the lock.
            val status = GadgetbridgeBridge.getBridgeStatus(bridgeController.appContext)
            if (!status.installed) {
                bridgeController.refreshState()
                return Result.failure(IllegalStateException("Gadgetbridge is not installed on this device."))
            }
            if (!status.bluetoothEnabled) {
                bridgeController.refreshState()
                return Result.failure(IllegalStateException("Bluetooth is turned off. Turn on Bluetooth first."))
            }
            if (!status.running) {
                bridgeController.refreshState()
                return Result.failure(IllegalStateException("Gadgetbridge is closed. Open Gadgetbridge first, then tap Link Bridge."))
            }

            bridgeController.reminders.update { BridgeStatusSnapshot.withStatus(it, "Linking with Gadgetbridge…") }
            val connectResult = GadgetbridgeBridge.sendConnectBroadcasts(bridgeController.appContext)
            // The 200 ms pause comes before the failure check, so it runs whether or not the
            // broadcasts succeeded, and the lock stays held during it.
            delay(200)
            if (connectResult.isFailure) {
                bridgeController.refreshState()
                // The broadcast's own exception is used when present, with a generic message as
                // the fallback.
                return Result.failure(
                    connectResult.exceptionOrNull() ?: IllegalStateException("Could not link Gadgetbridge.")
                )
            }

            val state = bridgeController.store.settings
            // bridgeReady is set before saving. The saved settings are the ones read just above,
            // with only the two link flags changed.
            bridgeController.bridgeReady = true
            bridgeController.store.saveSettings(
                state.copy(
                    bridgeLinked = true,
                    watchConnected = true
                )
            )
            NotificationHelper.rescheduleAll(bridgeController.appContext)
            bridgeController.refreshState()
            Result.success("Gadgetbridge bridge linked.")
        }
    }
}

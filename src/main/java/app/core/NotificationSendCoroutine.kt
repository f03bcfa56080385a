/*
 * Validates a title and body, then, while holding the controller's lock, either sends the
 * notification to the watch through the bridge's intent API or, when phone mirror is enabled,
 * posts it as a local phone notification. Raw input containing markup is rejected outright instead
 * of being cleaned. Inside the lock the checks run in a fixed order: installed, then linked, then,
 * for the watch route, Bluetooth, running and `bridgeReady`. Every failure calls `refreshState()`
 * before returning. Every success adds to the sent counts and then refreshes.
 */
package app.core

import app.core.VibrationPattern as AlertStyle
import androidx.core.app.NotificationManagerCompat
import app.core.BridgeStatusSnapshot as BridgeOutput
import app.core.VibrationChecker as BuzzPlayer
import app.core.GadgetbridgeBridge as GadgetbridgeApi
import app.core.BridgeStatus as GadgetbridgeStatus
import app.core.TextUtils as TextSanitizer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

suspend fun BridgeController.sendCustomNotification(
    rawTitle: String,
    rawText: String,
    showDefaultText: Boolean,
    enhancedAlert: Boolean,
    alertStyle: AlertStyle
): Result<String> {
    // The markup check runs on the raw strings, before any cleaning, so such input fails instead
    // of being stripped.
    val blockedToken = TextSanitizer.containsMarkup(rawTitle) || TextSanitizer.containsMarkup(rawText)
    if (blockedToken) {
        return Result.failure(IllegalArgumentException("HTML tags, scripts, or unsafe links are not allowed."))
    }

    // If the title is empty after cleaning with a limit of 80, the call fails before the lock is
    // taken.
    val title = TextSanitizer.sanitizeTitle(rawTitle, 80)
    if (title.isEmpty()) {
        return Result.failure(IllegalArgumentException("Please enter a valid notification title first."))
    }

    // An empty cleaned body becomes the fixed default sentence when `showDefaultText` is set, and
    // otherwise reuses the title.
    val text = TextSanitizer.sanitizeBody(rawText)
        .ifEmpty { if (showDefaultText) "Gadgetbridge custom notification is working." else title }

    // Choosing the route and sending both happen under `lock`, so sends on the same controller run
    // one at a time. The value of `withLock` is the function's result.
    return lock.withLock {
        fun currentRuntimeSnapshot(): GadgetbridgeStatus = GadgetbridgeApi.getBridgeStatus(appContext)

        // This local function is reached only after the installed and linked checks pass and
        // `phoneMirrorEnabled` is true.
        suspend fun sendPhoneMirrorDirect(): Result<String> {
            if (!NotificationManagerCompat.from(appContext).areNotificationsEnabled()) {
                refreshState()
                return Result.failure(IllegalStateException("Notifications are disabled. Allow Notifications in About to use Phone Mirror."))
            }

            reminders.update { BridgeOutput.withStatus(it, "Sending phone notification via buzzit…") }

            // The ID falls in 29000..29899. For example, a clock of 1234 ms gives 1234 % 900 =
            // 334, so the ID is 29334.
            val notificationId = (29_000 + (System.currentTimeMillis() % 900).toInt())

            val posted = PhoneNotifier.notifyPhone(appContext, notificationId, title, text, enhancedAlert, alertStyle)

            // The vibration or the wait happens before `posted` is checked, so an enhanced alert
            // buzzes even when posting failed.
            if (enhancedAlert) {
                delay(80)
                BuzzPlayer.vibrate(appContext, alertStyle)
            } else {
                delay(140)
            }

            if (!posted) {
                refreshState()
                return Result.failure(IllegalStateException("Could not post phone notification. Check notification permission in About."))
            }

            // Phone sends add to the second count. Watch sends, further down, add to the first.
            store.addSentCounts(0, 1, System.currentTimeMillis())
            refreshState()

            val buzzNote = if (enhancedAlert) " • ${alertStyle.label} buzz" else ""
            return Result.success("Phone notification sent via buzzit$buzzNote")
        }

        val runtime = currentRuntimeSnapshot()
        var current = store.settings
        // With `showDefaultText`, the title, text and vibration choice are saved as test settings.
        // The code then continues with the saved copy.
        if (showDefaultText) {
            current = store.saveSettings(
                current.copy(testTitle = title, testMessage = text, testVibEnabled = enhancedAlert, testVibIntensity = alertStyle)
            )
        }

        // When the bridge is not installed, stale linked and connected flags are cleared before
        // failing.
        if (!runtime.installed) {
            if (current.bridgeLinked) {
                store.saveSettings(current.copy(bridgeLinked = false, watchConnected = false))
            }
            refreshState()
            return Result.failure(IllegalStateException("Gadgetbridge is not installed. Install and link it in Lab first."))
        }

        if (!current.bridgeLinked) {
            refreshState()
            return Result.failure(IllegalStateException("Gadgetbridge is unlinked. Tap Link Bridge in Lab before sending notifications."))
        }

        // Without Phone Mirror the notification goes to the watch through Gadgetbridge.
        if (!current.phoneMirrorEnabled) {
            if (!runtime.bluetoothEnabled) {
                refreshState()
                return Result.failure(IllegalStateException("Bluetooth is turned off. Turn on Bluetooth and reconnect in Gadgetbridge."))
            }

            if (!runtime.running) {
                refreshState()
                return Result.failure(IllegalStateException("Gadgetbridge is closed. Open Gadgetbridge and reconnect your watch."))
            }

            if (!bridgeReady) {
                refreshState()
                return Result.failure(IllegalStateException("Watch disconnected in Gadgetbridge. Reconnect your watch and tap Link Bridge."))
            }

            reminders.update { BridgeOutput.withStatus(it, "Sending via Gadgetbridge Intent API…") }
            val sendResult = GadgetbridgeApi.sendNotification(appContext, title, text, current.intentMode)
            // The buzz fires only for a successful enhanced send. Every other case, including a
            // failed send, waits 140 ms instead.
            if (enhancedAlert && sendResult.isSuccess) {
                delay(60)
                BuzzPlayer.vibrate(appContext, alertStyle)
            } else {
                delay(140)
            }

            // A failure returns the send's own exception, and the fallback message is used only
            // when it has none.
            if (sendResult.isFailure) {
                refreshState()
                return Result.failure(
                    sendResult.exceptionOrNull() ?: IllegalStateException("Failed to send Gadgetbridge intent.")
                )
            }

            store.addSentCounts(1, 0, System.currentTimeMillis())
            refreshState()
            return Result.success("Sent to ${current.watchName} via Gadgetbridge Intent${if (enhancedAlert) " • ${alertStyle.label} buzz" else ""}")
        }

        sendPhoneMirrorDirect()
    }
}

/*
 * Sends a test notification with the given title, body, silence, pattern and urgency through
 * awaitSendPro, then logs its success message or its error (falling back to "Test notification
 * failed."); sending is reset in a finally block.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun BridgeController.testNotifier(
    title: String,
    body: String,
    silent: Boolean,
    channel: VibrationPattern,
    urgent: Boolean,
    sending: MutableState<Boolean>,
    scope: CoroutineScope,
    reporter: Reporter
) {
    setBusy(sending, true)
    try {
        awaitSendPro(title, body, silent, channel, urgent)
            .onSuccess { message ->
                logResult(scope, reporter, message)
            }
            .onFailure { error ->
                val msg = error.message ?: "Test notification failed."
                logResult(scope, reporter, msg)
            }
    } finally {
        // This runs even if awaitSendPro throws, so sending is always reset.
        setBusy(sending, false)
    }
}

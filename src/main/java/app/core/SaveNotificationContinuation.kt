package app.core

import kotlinx.coroutines.CoroutineScope

// Saves a notification and reports the outcome through the callback and the reporter.
private class SaveNotificationContinuation(
    private val host: BridgeController,
    private val timeoutMillis: Long,
    private val title: String,
    private val body: String,
    private val silent: Boolean,
    private val priority: Frequency,
    private val iconRes: Int,
    private val flags: Int,
    private val color: Long?,
    private val ongoing: Int,
    private val enabled: Boolean,
    private val category: VibrationPattern,
    private val saveCallback: (String?) -> Unit,
    private val scope: CoroutineScope,
    private val reporter: Reporter,
) {
    suspend operator fun invoke() {
        // awaitSaveReminder returns a Result, so a failed save arrives here as a failure and is not
        // thrown.
        val result = host.awaitSaveReminder(
            timeoutMillis, title, body, silent, priority, iconRes, flags, color, ongoing, enabled, category
        )
        // On success the callback gets null and the message is shown. On failure only the callback
        // runs, with fallback text when the exception has no message.
        result.onSuccess { message ->
            saveCallback(null)
            logResult(scope, reporter, message)
        }.onFailure { exception ->
            saveCallback(exception.message ?: "Could not save notification.")
        }
    }
}

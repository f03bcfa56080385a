/*
 * Validates the form into at most one error, builds a BuzzItem from sanitized and clamped values,
 * and then, under the controller lock, writes its row, reschedules notifications, calls
 * awaitUpdate and returns a status message. Validation errors return before any write.
 */
package app.core

import kotlinx.coroutines.sync.withLock
import core.BridgeStore as BuzzDatabase

/** Validates and stores a Buzz, returning the status message or the failure. */
internal suspend fun BridgeController.saveBuzzSuspend(
    title: String,
    description: String,
    repeats: Boolean,
    mode: Frequency,
    hour: Int,
    minute: Int,
    reminderDateMs: Long?,
    daysMask: Int,
    id: Long,
    exactAlarm: Boolean,
    playwrightContext: ComposableBlock,
): Result<String> {
    val requiresDate = repeats && mode == Frequency.SINGLE_DATE
    // Markup is checked first, so tagged text gets this message even if it is also too long.
    val validationError =
        if (TextUtils.containsMarkup(title) || TextUtils.containsMarkup(description)) {
            "HTML tags, scripts, or unsafe links are not allowed. Please enter plain text."
        } else {
            val cleanTitle = TextUtils.sanitizeTitle(title, 80)
            // The first matching branch wins: hour 24 with a valid title yields the time message.
            when {
                cleanTitle.isEmpty() -> "Please enter a valid notification title."
                cleanTitle.length > 80 -> "Title must be 80 characters or fewer."
                TextUtils.sanitizeBody(description).length > 300 ->
                    "Description must be 300 characters or fewer."
                hour !in 0..23 || minute !in 0..59 -> "Please choose a valid reminder time."
                // Non-repeating reminders skip the schedule checks, so their date and days mask
                // are not validated.
                !repeats -> null
                mode == Frequency.DAILY -> null
                mode == Frequency.WEEKLY ->
                    if (daysMask and 0x7F == 0) "Please select at least one day of the week." else null
                mode == Frequency.SINGLE_DATE -> when {
                    reminderDateMs == null || reminderDateMs <= 0L ->
                        "Please choose a reminder date."
                    // The date and time must be more than five seconds ahead; exactly now plus
                    // 5000 ms fails.
                    requiresDate &&
                        TextUtils.combineDateTime(hour, minute, reminderDateMs) <=
                        System.currentTimeMillis() + 5_000L ->
                        "Please pick a date and time in the future."
                    else -> null
                }
                else -> null
            }
        }
    if (validationError != null) {
        return Result.failure(IllegalArgumentException(validationError))
    }

    val nowMs = System.currentTimeMillis()
    val cleanTitle = TextUtils.sanitizeTitle(title, 80)
    val cleanBody = TextUtils.sanitizeBody(description)
    // The date is kept only for SINGLE_DATE, and the days mask is cut to seven bits.
    val item = BuzzItem(
        id = id,
        title = cleanTitle,
        description = cleanBody,
        reminderEnabled = repeats,
        scheduleType = mode,
        hour = MathUtils.clamp(hour, 0, 23),
        minute = MathUtils.clamp(minute, 0, 59),
        dateMillis = if (mode == Frequency.SINGLE_DATE) reminderDateMs else null,
        daysMask = daysMask and 0x7F,
        vibrationEnabled = exactAlarm,
        vibrationIntensity = playwrightContext,
        createdAt = nowMs,
        updatedAt = nowMs,
        lastTriggeredAt = 0L,
    )

    // Anything thrown by the write or the later steps becomes a failed Result instead of escaping.
    return lock.withLock {
        runCatching {
            // An id of 0 inserts a new row; other ids update the matching row.
            if (id == 0L) {
                store.writableDatabase.insertOrThrow(
                    "buzz_notifications",
                    null,
                    BuzzDatabase.notificationToValues(item),
                )
            } else {
                if (item.id <= 0L) {
                    throw IllegalArgumentException("Invalid item id")
                }
                store.writableDatabase.update(
                    "buzz_notifications",
                    BuzzDatabase.notificationToValues(item),
                    "id = ?",
                    arrayOf(item.id.toString()),
                )
            }
            // Status is read before rescheduling; its exactAlarm flag only picks the suffix
            // wording.
            val status = NotificationHelper.statusFor(appContext)
            // A new Buzz then shows the first page; an edit stays on the current page.
            NotificationHelper.rescheduleAll(appContext)
            awaitUpdate(if (id == 0L) 0 else sentCount.value)
            var message =
                if (id == 0L) "Buzz saved" else "Buzz updated"
            val scheduledAt =
                NotificationHelper.nextTriggerAt(item, nowMs)
            // A repeating item with a next trigger gets a scheduled suffix, as in "Buzz saved •
            // Scheduled for …"; otherwise only a period is added.
            if (repeats && scheduledAt != null) {
                val whenText = TextUtils.formatRelativeTime(scheduledAt)
                message += if (status.exactAlarm) {
                    " • Scheduled for $whenText"
                } else {
                    " • Scheduled ~$whenText (allow Alarms in About for exact timing)"
                }
            } else {
                message += "."
            }
            message
        }
    }
}

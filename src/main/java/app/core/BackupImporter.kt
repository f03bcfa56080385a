/*
 * Restores alerts, and for newer formats watch settings, from a JSON backup string into the
 * controller's store. `parse` checks the size, the app marker, the format version and the item
 * count. It rebuilds each entry with defaults and clamping, then recomputes a digest over a
 * canonical text of the cleaned data and compares it with the file's `sha256` field.
 * `importJsonData` parses before taking the controller's lock, so a rejected file never touches
 * the store. Only after parsing succeeds does it replace the store contents and refresh
 * notifications and state. Every failure is returned inside `Result2` rather than thrown to the
 * caller.
 */
package app.core

import app.core.TextUtils.sanitizeBody
import app.core.TextUtils.sanitizeTitle
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale

object BackupImporter {

    /**
     * 2 × 1024 × 1024 = 2,097,152 bytes, compared against the UTF-8 encoded size rather than the
     * character count.
     */
    private const val MAX_IMPORT_BYTES = 2L * 1024L * 1024L
    /**
     * Compared with the raw array length, so skipped entries still count toward the limit.
     */
    private const val MAX_IMPORT_ITEMS = 3000

    /**
     * Under the lock, the order is replaceAll, then the notification refresh, then refreshState,
     * then awaitUpdate(0), and only then is the success message built.
     */
    suspend fun BridgeController.importJsonData(json: String): Result2<String> {
        // This `return` leaves the whole function with a failure result before the lock is taken.
        val backup = runCatching { parse(json) }.getOrElse { return Result2(Failure(it)) }
        return lock.withLock {
            runCatching {
                val bridges = GadgetbridgeBridge.findInstalledBridges(appContext)
                // The third argument is true when at least one installed bridge was found.
                store.replaceAll(backup.items, backup.settings, bridges.isNotEmpty())
                NotificationHelper.refresh(appContext)
                refreshState()
                awaitUpdate(0)
                // Only the settings branch uses this text; the other branch builds its own wording
                // from the same count.
                val imagesText = "${backup.items.size} alerts"
                val message = if (backup.settings != null) {
                    "Restored $imagesText and watch settings."
                } else {
                    "Restored ${backup.items.size} buzz alerts."
                }
                Result2<String>(message)
            }.getOrElse { error -> Result2<String>(Failure(error)) }
        }
    }

    /**
     * Each rejection throws IllegalArgumentException, and a malformed document makes the
     * JSONObject constructor throw; the caller's runCatching turns either into a failure result.
     */
    private fun parse(json: String): BackupPayload {
        if (StringUtils.isEmpty(json)) {
            throw IllegalArgumentException("The selected backup file is empty.")
        }

        // Example: 1,000,000 characters that each encode to 3 bytes give 3,000,000 bytes, which is
        // over the limit and rejected.
        val byteSize = json.toByteArray(StandardCharsets.UTF_8).size
        if (byteSize > MAX_IMPORT_BYTES) {
            throw IllegalArgumentException("Backup file exceeds the 2 MB safety limit.")
        }

        val root = JSONObject(json)
        if (root.optString("app", "") != "buzzit") {
            throw IllegalArgumentException("This file is not a valid buzzit backup.")
        }

        // A missing or non-numeric value yields -1 and is rejected as unsupported.
        val formatVersion = root.optInt("formatVersion", -1)
        if (formatVersion != 1 && formatVersion != 2 && formatVersion != 3) {
            throw IllegalArgumentException("Unsupported backup version ($formatVersion).")
        }

        // Uppercase hex is accepted because the value is lowercased, but it must be exactly 64 hex
        // digits.
        val expectedSignature = root.optString("sha256", "").trim().lowercase(Locale.ROOT)
        if (expectedSignature.length != 64 || !expectedSignature.all { it in '0'..'9' || it in 'a'..'f' }) {
            throw IllegalArgumentException("Backup integrity signature is missing or invalid.")
        }

        val payload = root.optJSONObject("payload")
            ?: throw IllegalArgumentException("Backup file is missing notification data.")
        val notifications = payload.optJSONArray("notifications")
            ?: throw IllegalArgumentException("Backup file is missing notification list.")
        if (notifications.length() > MAX_IMPORT_ITEMS) {
            throw IllegalArgumentException("Backup contains too many entries to import safely.")
        }

        val buffer = ArrayList<BuzzItem>(notifications.length())
        // One timestamp, taken once, is shared by every item lacking createdAt or updatedAt, and
        // by exportedAt.
        val fallbackDate = System.currentTimeMillis()
        val length = notifications.length()
        var index = 0
        while (index < length) {
            // Entries that are not JSON objects are skipped without error.
            val itemObject = notifications.optJSONObject(index)
            if (itemObject != null) {
                // Entries whose title is empty after sanitizing are dropped, and so they are also
                // left out of the digest, which is computed over the kept items only.
                val title = sanitizeTitle(itemObject.optString("title", ""), 80)
                if (title.length != 0) {
                    val description = sanitizeBody(
                        itemObject.optString("description", "")
                    )
                    // isNull is true for both an absent key and an explicit null, and the takeIf
                    // turns zero or negative values into null as well.
                    val reminderDate = if (itemObject.isNull("reminderDateMillis")) {
                        null
                    } else {
                        itemObject.optLong("reminderDateMillis", 0L).takeIf { it > 0L }
                    }
                    val reminderEnabled =
                        itemObject.optBoolean("reminderEnabled", true)
                    val frequencyValue = itemObject.optString("scheduleType", "daily")
                    // An unrecognised key falls back to DAILY instead of failing the import.
                    val scheduleType = Frequency.entries.firstOrNull {
                        it.key == frequencyValue
                    } ?: Frequency.DAILY
                    // Out-of-range values are pulled to the nearest bound: 25 becomes 23 and -3
                    // becomes 0.
                    val reminderHour = MathUtils.clamp(
                        itemObject.optInt("reminderHour", 9), 0, 23
                    )
                    val reminderMinute = MathUtils.clamp(
                        itemObject.optInt("reminderMinute", 0), 0, 59
                    )
                    // Only the seven weekday bits are kept.
                    val reminderDaysMask = itemObject.optInt(
                        "reminderDaysMask", 127
                    ) and 0x7f
                    val vibrationEnabled =
                        itemObject.optBoolean("vibrationEnabled", false)
                    val pulseVibrationLevelValue = itemObject.optString(
                        "vibrationIntensity", "medium"
                    )
                    val vibrationIntensity = VibrationIntensity.entries.firstOrNull {
                        it.key == pulseVibrationLevelValue
                    } ?: VibrationIntensity.MEDIUM
                    // Values below 1, such as 0 or -5, are raised to 1; the same rule applies to
                    // updatedAt.
                    val contentValue = itemObject.optLong("createdAt", fallbackDate)
                    val createdAt = if (contentValue < 1L) 1L else contentValue
                    val timestampValue = itemObject.optLong("updatedAt", fallbackDate)
                    val updatedAt = if (timestampValue < 1L) 1L else timestampValue
                    buffer.add(
                        BuzzItem(
                            0L,
                            title,
                            description,
                            reminderEnabled,
                            scheduleType,
                            reminderHour,
                            reminderMinute,
                            reminderDate,
                            reminderDaysMask,
                            vibrationEnabled,
                            vibrationIntensity,
                            createdAt,
                            updatedAt,
                            0L,
                        )
                    )
                }
            }
            index++
        }

        // Version 1 carries no settings, while versions 2 and 3 must contain a settings object or
        // the import fails.
        val settings: NotificationState? = when {
            formatVersion >= 2 -> {
                val settingsObj =
                    payload.optJSONObject("settings") ?: throw IllegalArgumentException(
                        "Backup file is missing lab settings."
                    )
                val watchName = settingsObj.optString("watchName", "Redmi Watch 5 Lite")
                val testTitle =
                    settingsObj.optString(
                        "testTitle",
                        "buzzit Watch Test"
                    )
                // Version 2 files ignore any phoneMirrorEnabled value and always restore it as
                // false.
                val phoneMirror =
                    if (formatVersion >= 3) settingsObj.optBoolean("phoneMirrorEnabled", false) else false
                val receiverModeValue = settingsObj.optString(
                    "intentMode",
                    "custom"
                )
                // An unknown mode key falls back to CUSTOM_INTENT.
                val intentMode = IntentMode.entries.firstOrNull {
                    it.key == receiverModeValue
                } ?: IntentMode.CUSTOM_INTENT
                val testMessage =
                    settingsObj.optString(
                        "testMessage",
                        "Gadgetbridge custom notification is working."
                    )
                val testVibrationEnabled =
                    settingsObj.optBoolean("testVibrationEnabled", true)
                val testPulseVibrationLevelValue = settingsObj.optString(
                    "testVibrationIntensity",
                    "medium"
                )
                val testVibrationIntensity = VibrationIntensity.entries.firstOrNull {
                    it.key == testPulseVibrationLevelValue
                } ?: VibrationIntensity.MEDIUM
                // The normalized state is the value both digested and returned, so normalization
                // affects the signature check.
                StateFlowFactory.normalize(
                    NotificationState(
                        watchName,
                        phoneMirror,
                        intentMode,
                        testTitle,
                        testMessage,
                        testVibrationEnabled,
                        testVibrationIntensity
                    )
                )
            }

            else -> null
        }

        // The digest covers the sanitized, defaulted and clamped values, not the raw JSON text. A
        // file therefore passes only if its signature was computed over the same cleaned values.
        val string = if (formatVersion == 3 && settings != null) {
            StateFlowFactory.digest(StateFlowFactory.canonicalV3(buffer, settings))
        } else if (formatVersion == 2 && settings != null) {
            StateFlowFactory.digest(StateFlowFactory.canonicalV2(buffer, settings))
        } else {
            // Because versions 2 and 3 always have settings at this point, this branch is reached
            // only for version 1. It builds "buzzit|v1|count=N|" followed by the items, presized
            // at 96 characters per item.
            StringBuilder(buffer.size * 96)
                .apply {
                    append("buzzit|v1|count=")
                    append(buffer.size)
                    append('|')
                    StateFlowFactory.appendItems(this, buffer)
                }
                .toString()
                .let { StateFlowFactory.digest(it) }
        }

        // Both sides are compared as text bytes with MessageDigest.isEqual, and the expected value
        // was lowercased, so only a lowercase digest string can match.
        val expectedBytes = expectedSignature.toByteArray(StandardCharsets.UTF_8)
        val actualBytes = string.toByteArray(StandardCharsets.UTF_8)
        if (!MessageDigest.isEqual(expectedBytes, actualBytes)) {
            throw IllegalArgumentException("Backup check failed. File may have been modified or damaged.")
        }

        // exportedAt is not part of the digest and defaults to the same timestamp used for missing
        // item dates.
        val exportedAt = root.optLong("exportedAt", fallbackDate)
        return BackupPayload(buffer, settings, exportedAt)
    }
}

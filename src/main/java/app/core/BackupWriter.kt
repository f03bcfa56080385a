/*
 * Builds one indented JSON string and writes it to the picked Uri. The string has a header (app,
 * format 3, export time and a sha256) and a payload of notifications and settings. The
 * notifications come from the payload's reminders, the settings from its normalized settings.
 */
package app.core

import android.content.Context
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes a backup in the newest format BackupImporter reads (version 3) to the Uri the user
 * picked, then reads the file back and checks that it holds what was written.
 */
object BackupWriter {

    fun write(context: Context, uri: Uri, backup: BackupPayload) {
        // A payload without settings, as version 1 data has, falls back to a default
        // NotificationState. Either way the settings are normalized before being written and
        // hashed, so the hash and the settings object describe the same values.
        val settings = StateFlowFactory.normalize(backup.settings ?: NotificationState())
        val notifications = JSONArray()
        for (item in backup.items) {
            notifications.put(
                JSONObject()
                    .put("title", item.title)
                    .put("description", item.description)
                    .put("reminderEnabled", item.reminderEnabled)
                    .put("scheduleType", item.scheduleType.key)
                    .put("reminderHour", item.hour)
                    .put("reminderMinute", item.minute)
                    .put("reminderDateMillis", item.dateMillis ?: JSONObject.NULL)
                    .put("reminderDaysMask", item.daysMask)
                    .put("vibrationEnabled", item.vibrationEnabled)
                    .put("vibrationIntensity", item.vibrationIntensity.key)
                    .put("createdAt", item.createdAt)
                    .put("updatedAt", item.updatedAt)
            )
        }
        val settingsObject = JSONObject()
            .put("watchName", settings.watchName)
            .put("phoneMirrorEnabled", settings.phoneMirrorEnabled)
            .put("intentMode", settings.intentMode.key)
            .put("testTitle", settings.testTitle)
            .put("testMessage", settings.testMessage)
            .put("testVibrationEnabled", settings.testVibEnabled)
            .put("testVibrationIntensity", settings.testVibIntensity.key)
        val text = JSONObject()
            .put("app", "buzzit")
            .put("formatVersion", 3)
            .put("exportedAt", backup.exportedAt)
            .put("sha256", StateFlowFactory.digest(StateFlowFactory.canonicalV3(backup.items, settings)))
            .put("payload", JSONObject().put("notifications", notifications).put("settings", settingsObject))
            .toString(2)

        // Mode "wt" truncates, so an earlier, longer file at the same Uri leaves no trailing bytes
        // after the new text.
        val output = context.contentResolver.openOutputStream(uri, "wt")
            ?: throw IllegalStateException("Could not open the backup file for writing.")
        output.use { it.write(text.toByteArray(Charsets.UTF_8)) }
        // The whole file is read back and compared with the exact string written. Any difference
        // throws, even though the file has already been written by then.
        if (BackupVerifier.verify(context, uri) != text) {
            throw IllegalStateException("Backup file could not be verified after writing.")
        }
    }
}

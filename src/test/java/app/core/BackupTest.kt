/*
 * Robolectric tests of the backup path through BridgeController. One test writes a backup, clears
 * the store, restores it and compares reminders, settings and scheduled alarms. The other edits a
 * valid backup in several ways and checks each refusal message and that the store stays unchanged.
 * Each test gets a fresh store and a controller whose startup jobs have finished.
 */
package app.core

import android.app.AlarmManager
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = Hosts.freshStore()
    // Waits for the startup refresh, so that it cannot unlink the settings a test stores after it.
    private val controller = BridgeController(context).also { c -> runBlocking { c.scope.coroutineContext[Job]!!.children.forEach { it.join() } } }
    private val reporter = Reporter()
    private val busy = mutableStateOf(false)
    private val uri = Uri.fromFile(File(context.cacheDir, "buzzit-backup.json"))

    /**
     * Runs the action and lets pending coroutines run once through yield. It then checks that busy
     * was released and returns the message the action reported.
     */
    private suspend fun CoroutineScope.shown(action: suspend () -> Unit): String? {
        action()
        yield()
        assertFalse(busy.value)
        return reporter.currentMessage.value
    }

    /**
     * Restored reminders get new ids and lastTriggeredAt values, so both are zeroed before
     * comparing; every other field must match.
     */
    private fun items() = store.getAllNotifications().map { it.copy(id = 0L, lastTriggeredAt = 0L) }

    /**
     * bridgeLinked and updatedAt are not in the backup text, so they are neutralized before the
     * settings are compared.
     */
    private fun settings() = store.getSettings().copy(bridgeLinked = false, updatedAt = 0L)

    @Test
    fun backupThenClearThenRestoreBringsTheSameRemindersAndSettingsBack() = runBlocking {
        Hosts.store(store, IntentMode.BOTH, true,
            Hosts.reminder("Water", Frequency.DAILY, 10, false),
            Hosts.reminder("Stretch", Frequency.WEEKLY, 20, true),
            Hosts.reminder("Dentist", Frequency.SINGLE_DATE, 30, true))
        val items = items()
        val settings = settings()

        assertEquals("Verified backup saved.", shown { controller.createBackup(busy, context, uri, this, reporter) })
        val root = JSONObject(File(uri.path!!).readText())
        assertEquals("buzzit", root.getString("app"))
        // Format version 3 is the canonical text that includes the phone mirror switch.
        assertEquals(3, root.getInt("formatVersion"))
        assertEquals(3, root.getJSONObject("payload").getJSONArray("notifications").length())

        controller.awaitLinkStatus() // Clear All App Data
        // The store must be empty after the clear, so the reminders counted afterwards can only
        // have come from the file.
        assertEquals(0, store.getAllNotifications().size)
        assertEquals("Restored 3 alerts and watch settings.", shown { controller.restoreBackup(busy, context, uri, this, reporter) })
        assertEquals(items, items())
        assertEquals(settings, settings())
        // The daily and weekday reminders get their alarms again; the past single date gets none.
        assertEquals(2, shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }

    @Test
    fun importerRefusesEachBrokenFileAndLeavesTheStoreAlone() = runBlocking {
        Hosts.store(store, IntentMode.CUSTOM_INTENT, false, Hosts.reminder("Water", Frequency.DAILY, 10, false))
        controller.createBackup(busy, context, uri, this, reporter)
        val valid = File(uri.path!!).readText()
        // Each broken case starts from the valid text and changes one thing, so every assertion
        // isolates a single check.
        fun edited(change: JSONObject.() -> Unit) = JSONObject(valid).apply(change).toString()
        fun notifications(root: JSONObject) = root.getJSONObject("payload").getJSONArray("notifications")
        suspend fun refusal(json: String) =
            Result2.exceptionOrNull(with(BackupImporter) { controller.importJsonData(json) }.value)?.message

        assertEquals("The selected backup file is empty.", refusal(""))
        // 2 * 1024 * 1024 + 1 = 2097153 spaces, one character past the size limit.
        assertEquals("Backup file exceeds the 2 MB safety limit.", refusal(" ".repeat(2 * 1024 * 1024 + 1)))
        assertEquals("This file is not a valid buzzit backup.", refusal(edited { put("app", "otherapp") }))
        assertEquals("Unsupported backup version (4).", refusal(edited { put("formatVersion", 4) }))
        assertEquals("Backup integrity signature is missing or invalid.", refusal(edited { put("sha256", "abc") }))
        // A title edited after the digest was written changes the recomputed canonical text, so
        // the signature check fails.
        assertEquals("Backup check failed. File may have been modified or damaged.",
            refusal(edited { notifications(this).getJSONObject(0).put("title", "Edited") }))
        assertEquals("Backup contains too many entries to import safely.", refusal(edited {
            val many = JSONArray()
            // The 3001 copies also break the digest, yet the expected message is the entry cap, so
            // the count check must come first.
            repeat(3001) { many.put(notifications(this).getJSONObject(0)) }
            getJSONObject("payload").put("notifications", many)
        }))
        // Only the original reminder remains, which shows that no refused import wrote partial
        // data.
        assertEquals(listOf("Water"), store.getAllNotifications().map { it.title })
    }
}

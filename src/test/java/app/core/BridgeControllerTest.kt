/*
 * Drives BridgeController end to end under Robolectric. Each test starts from a fresh store
 * through Hosts, builds a controller and lets it settle, so its startup broadcasts and coroutines
 * finish before any assertion. Hosts fakes the phone around it: the bridge app's package,
 * Bluetooth and the broadcast log. That lets a test change one condition at a time and then read
 * the controller's result messages, its reminders and testState flows, the store and the shadow
 * alarm and notification services. The store field is valid only after start(), because start() is
 * what replaces the singleton.
 */
package app.core

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Looper
import core.BridgeStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BridgeControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var store: BridgeStore

    /**
     * Resets the store before building the controller, so the controller binds to the fresh
     * instance and not to one left over from an earlier test.
     */
    private fun start(): BridgeController {
        store = Hosts.freshStore()
        return BridgeController(app).also { settle(it) }
    }

    /** Delivers pending broadcasts, then waits for what the controller launched. */
    private fun settle(c: BridgeController) = runBlocking {
        // Idling the main looper runs the queued broadcasts through their receivers, which may
        // launch work on the controller's scope.
        shadowOf(Looper.getMainLooper()).idle()
        // Joins only the children present at this moment; the !! throws if the scope carries no
        // Job.
        c.scope.coroutineContext[Job]!!.children.forEach { it.join() }
    }

    private fun headline(c: BridgeController) = c.reminders.value.statusDetail
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size
    private fun message(r: Result<*>) = r.exceptionOrNull()?.message ?: r.getOrNull()

    /**
     * Always saves an enabled item with body "body", 9 and 30, and MEDIUM vibration. An id of 0
     * creates a new item, while a stored id edits that item, as the "Buzz updated" result below
     * shows.
     */
    private suspend fun BridgeController.save(title: String, mode: Frequency, mask: Int, date: Long? = null, id: Long = 0L) =
        awaitSaveReminder(id, title, "body", true, mode, 9, 30, date, mask, false, VibrationPattern.MEDIUM)

    private fun stopped(on: Boolean) {
        // Edits the package manager's own record of the bridge package, so the controller's next
        // lookup sees the stopped flag.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(Hosts.GADGETBRIDGE).applicationInfo!!
        info.flags = if (on) info.flags or ApplicationInfo.FLAG_STOPPED else info.flags and ApplicationInfo.FLAG_STOPPED.inv()
    }

    /**
     * Here awaitUnlink is what links: with the bridge app installed, Bluetooth on and the app not
     * stopped, it returns the linked message.
     */
    private fun link(c: BridgeController) = runBlocking { c.awaitUnlink() }

    @Test
    fun linkChecksInOrderAndEachStageHasItsHeadline() = runBlocking {
        val c = start()
        assertEquals("Install Gadgetbridge to link and send custom watch alerts.", headline(c))
        // Checks run in a fixed order (installed, Bluetooth, stopped) and each call reports only
        // the first failure. openGadgetbridge returns that same message as a String, and null when
        // it succeeds.
        assertEquals("Gadgetbridge is not installed on this device.", message(c.awaitUnlink()))
        assertEquals("Gadgetbridge is not installed on this device.", c.openGadgetbridge())
        Hosts.registerGadgetbridge()
        // Installing also turns Bluetooth on, so it is switched off right after to reach the
        // second check.
        Hosts.bluetooth(false)
        assertEquals("Bluetooth is turned off. Turn on Bluetooth first.", message(c.awaitUnlink()))
        // Once the package is installed, the headline becomes the unlinked prompt even though this
        // link attempt failed.
        assertEquals("Unlinked. Tap Link Bridge in Lab before sending notifications.", headline(c))
        Hosts.bluetooth(true)
        stopped(true)
        assertEquals("Gadgetbridge is closed. Open Gadgetbridge first, then tap Link Bridge.", message(c.awaitUnlink()))
        stopped(false)
        // No connect broadcast goes out while any check fails. The successful link below sends
        // exactly one, addressed to the bridge package.
        assertTrue(Hosts.sent("nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_CONNECT").isEmpty())
        assertEquals("Gadgetbridge bridge linked.", message(c.awaitUnlink()))
        assertEquals(Hosts.GADGETBRIDGE, Hosts.sent("nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_CONNECT").single().`package`)
        assertTrue(store.settings.bridgeLinked)
        assertEquals(4, c.reminders.value.state)
        assertEquals("Linked • Sending directly via Gadgetbridge (Custom intent).", headline(c))
        // After linking, refreshState re-reads the same conditions, with headline wording that
        // differs from the link-time errors.
        stopped(true)
        c.refreshState()
        assertEquals("Gadgetbridge is closed. Open Gadgetbridge and reconnect your watch.", headline(c))
        stopped(false)
        // The status follows Gadgetbridge's broadcasts and Bluetooth.
        app.sendBroadcast(Intent("nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_DISCONNECTED"))
        // Delivers the disconnect broadcast to the controller's receiver and waits for the refresh
        // it launches.
        settle(c)
        assertEquals("Watch disconnected in Gadgetbridge. Reconnect your watch and tap Link Bridge.", headline(c))
        Hosts.bluetooth(false)
        c.refreshState()
        assertEquals("Bluetooth is turned off. Turn on Bluetooth and reconnect in Gadgetbridge.", headline(c))
        // Opening the bridge app still works with Bluetooth off; null means the launcher activity
        // that Hosts registered was started.
        assertNull(c.openGadgetbridge())
        assertEquals(Hosts.GADGETBRIDGE, shadowOf(app).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun savesValidatesEditsTogglesAndDeletesBuzzes() = runBlocking {
        val c = start()
        // A DAILY item with mask 0 is accepted. Each save schedules one alarm, so two saves give
        // two alarms.
        assertTrue(message(c.save("Stretch", Frequency.DAILY, 0)).toString().startsWith("Buzz saved • Scheduled"))
        // 0b0111110 sets bits 1 to 5, which is Monday to Friday when bit 0 is Sunday.
        assertTrue(c.save("Water", Frequency.WEEKLY, 0b0111110).isSuccess)
        assertEquals(2, alarms())
        assertEquals(2, c.lastSentAt.value)
        assertEquals("HTML tags, scripts, or unsafe links are not allowed. Please enter plain text.",
            message(c.save("<script>x</script>", Frequency.DAILY, 0)))
        // The rejected title leaves the store at two items.
        assertEquals(2, store.allNotifications.size)

        val water = store.allNotifications.first { it.title == "Water" }
        // Passing water's id edits that item in place: same id, new title, and mask 0b0000010 (bit
        // 1, Monday only).
        assertTrue(message(c.save("Water more", Frequency.WEEKLY, 0b0000010, id = water.id)).toString().startsWith("Buzz updated"))
        val edited = store.allNotifications.first { it.id == water.id }
        assertEquals("Water more" to 0b0000010, edited.title to edited.daysMask)

        // false pauses the item and cancels its alarm, taking two alarms down to one; true
        // re-enables it and reschedules the alarm.
        assertEquals("Reminder paused.", message(c.awaitTestRun(edited, false)))
        assertEquals(1, alarms())
        assertTrue(message(c.awaitTestRun(edited, true)).toString().startsWith("Reminder enabled • Next at"))
        assertEquals(2, alarms())
        // A dateMillis of one day after the epoch makes a single-date item whose only occurrence
        // is long past, so enabling it is refused.
        val past = edited.copy(scheduleType = Frequency.SINGLE_DATE, dateMillis = 86_400_000L)
        assertEquals("This single-date reminder is in the past. Tap Edit to pick a future date/time.", message(c.awaitTestRun(past, true)))

        // awaitDelay with the id removes the item, its alarm, and its entry in the loaded
        // testState list.
        assertTrue(c.awaitDelay(water.id).isSuccess)
        assertEquals(listOf("Stretch"), store.allNotifications.map { it.title })
        assertEquals(1, alarms())
        assertEquals(listOf("Stretch"), (c.testState.value as TestState.Loaded).items.map { it.title })
    }

    @Test
    fun sendsToTheWatchInEachIntentModeAndToThePhoneWithMirror() = runBlocking {
        val c = start()
        // Installation is checked before the text, so this fails even though the text is valid.
        assertEquals("Gadgetbridge is not installed. Install and link it in Lab first.", message(c.awaitSendPro("Hi", "Yo", false, VibrationPattern.MEDIUM, true)))
        Hosts.registerGadgetbridge()
        // An installed but unlinked bridge stops sync with the unlinked message.
        assertEquals("Gadgetbridge is unlinked. Tap Link Bridge in Lab before sending notifications.", message(c.awaitSync()))
        link(c)
        // The body is validated after the link checks pass, and nothing is sent when it fails.
        assertEquals("HTML tags, scripts, or unsafe links are not allowed.", message(c.awaitSendPro("Hi", "<img src=x onerror=a()>", false, VibrationPattern.MEDIUM, true)))
        // The result names the store's default watch name, and the final true stores "Hi" as the
        // test title.
        assertEquals("Sent to Redmi Watch 5 Lite via Gadgetbridge Intent", message(c.awaitSendPro("Hi", "Yo", false, VibrationPattern.MEDIUM, true)))
        assertEquals("Hi", store.settings.testTitle)
        val custom = "nodomain.freeyourgadget.gadgetbridge.command.DEBUG_SEND_NOTIFICATION"
        assertEquals("Yo", Hosts.sent(custom).single().getStringExtra("body"))
        // After switching to BOTH, later watch sends go out on both actions.
        assertTrue(c.awaitCustomIntent(IntentMode.BOTH).isSuccess)
        // Buzz Now on a stored buzz goes the same way, without touching the test settings.
        assertTrue(c.awaitSendPro("Stretch", "", false, VibrationPattern.STRONG, false).isSuccess)
        assertEquals(2, Hosts.sent(custom).size)
        assertEquals("[{\"title\":\"Stretch\",\"body\":\"Stretch\"}]",
            Hosts.sent("com.getpebble.action.SEND_NOTIFICATION").single().getStringExtra("notificationData"))
        assertEquals("Hi", store.settings.testTitle)

        // Turning the mirror on sends as a phone notification instead, and the headline says so.
        assertTrue(c.awaitToggle(true).isSuccess)
        assertEquals("Linked • Sending phone notifications via buzzit.", headline(c))
        assertEquals("Phone notification sent via buzzit", message(c.awaitSync()))
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        // Counts go per send, not per broadcast: the BOTH send made two broadcasts but counts
        // once. That gives watch 2, phone 1, and an on-screen total of 3.
        assertEquals(2L to 1L, store.stats.watchSent to store.stats.phoneSent)
        assertEquals(3L, c.reminders.value.sentCount)
        assertTrue(c.vibrationMessage(VibrationPattern.STRONG).isSuccess)
    }

    @Test
    fun legacyPreferencesMoveIntoTheStoreOnce() {
        // commit() writes synchronously, so the values are stored before start() builds the store
        // and controller that move them.
        app.getSharedPreferences("buzzit_prefs", Context.MODE_PRIVATE).edit().putInt("sent_count", 5)
            .putLong("last_sent_at", 1000L).putString("watch_name", "Old Band").putString("intent_mode", "both")
            .putBoolean("phone_mirror", true).commit()
        val c = start()
        // The old count and time carry over. The old mirror flag does not, and the old prefs are
        // emptied, so nothing is left to move a second time.
        assertEquals(5L to 1000L, store.stats.totalSent to store.stats.lastSentAt)
        assertEquals("Old Band" to IntentMode.BOTH, store.settings.watchName to store.settings.intentMode)
        assertFalse(store.settings.phoneMirrorEnabled)
        assertTrue(c.prefs.all.isEmpty())
        // A delivered reminder refreshes the counts on screen.
        store.addSentCounts(1, 0, 2000L)
        app.sendBroadcast(Intent("com.example.buzzit.ACTION_REMINDER_DELIVERED"))
        settle(c)
        assertEquals(6L, c.reminders.value.sentCount)
    }
}

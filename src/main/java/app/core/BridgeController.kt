/*
 * Keeps the bridge state the UI reads as StateFlows and runs each user action as a job object on
 * Dispatchers.IO. Construction creates two broadcast receivers for Gadgetbridge and Bluetooth
 * events, registers them, and launches a startup job on the controller's own scope. Each job is
 * handed this controller, so it can use the store, prefs and flows that the controller holds.
 * refreshState combines Gadgetbridge availability with stored settings and stats into one
 * snapshot, which it publishes on reminders.
 */
package app.core

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import core.BridgeStore

class BridgeController(context: Context) {
    @JvmField
    val appContext: Context = context.applicationContext
    /**
     * Read at construction for the theme and dynamic-colour defaults, and read by loadPrefs for
     * the legacy keys it moves into store.
     */
    val prefs: SharedPreferences = appContext.getSharedPreferences("buzzit_prefs", Context.MODE_PRIVATE)
    val store = BridgeStore.getInstance(appContext)

    /**
     * Starts true. While Gadgetbridge is running, refreshState shows stage 3 with a disconnect
     * headline whenever this is false. Volatile lets a write on one thread be seen by a
     * refreshState call on another.
     */
    @Volatile var bridgeReady = true
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val lock = BridgeLock()

    // ── Public UI state ────────────────────────────────────────────────────
    val themeMode       = MutableStateFlow(prefs.getString("theme_mode", "system").let { key -> ThemeMode.entries.firstOrNull { it.key == key } } ?: ThemeMode.SYSTEM)
    /**
     * Each View exposes its flow read-only, and writes go through the MutableStateFlow fields.
     */
    val themeModeView   = themeMode.asStateFlow()
    val dynamicColor    = MutableStateFlow(prefs.getBoolean("dynamic_color", true))
    val dynamicColorView = dynamicColor.asStateFlow()
    /**
     * Initial snapshot with stage 1, not installed, not linked, not ready and zero counters, kept
     * until refreshState replaces it. Its argument order matches the constructor call in
     * refreshState.
     */
    val reminders       = MutableStateFlow(BridgeStatusSnapshot(
        1, "Redmi Watch 5 Lite", false, false, true, false, false, false, IntentMode.CUSTOM_INTENT,
        "buzzit Watch Test", "Gadgetbridge custom notification is working.", true, VibrationPattern.MEDIUM,
        0L, 0L, 0L, 0L, "Checking Gadgetbridge availability\u2026"
    ))
    val remindersView   = reminders.asStateFlow()
    val testState       = MutableStateFlow<TestState>(TestState.Initial)
    val testStateView   = testState.asStateFlow()
    val sentCount       = MutableStateFlow(0)
    val sentCountView   = sentCount.asStateFlow()
    val lastSentAt      = MutableStateFlow(0)
    val lastSentAtView  = lastSentAt.asStateFlow()
    val pendingCount    = MutableStateFlow(0)
    val pendingCountView = pendingCount.asStateFlow()
    val busy            = MutableStateFlow(false)
    val busyView        = busy.asStateFlow()

    @JvmField
    val statusReceiver = BridgeReceiver(this, 0)
    @JvmField
    val reminderReceiver = BridgeReceiver(this, 1)
    @JvmField
    var receiverRegistered       = false
    @JvmField
    var reminderReceiverRegistered = false

    // ── Init: register receivers and start ─────────────────────────────────
    init {
        // One receiver takes the three Gadgetbridge connection actions and the platform Bluetooth
        // state change, and the second receiver takes only the reminder-delivered action.
        if (!receiverRegistered) {
            val filter = IntentFilter()
            filter.addAction("nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_CONNECTED")
            filter.addAction("nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_DISCONNECTED")
            filter.addAction("nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_DISCONNECT")
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            try {
                ReceiverRegistrar.register(appContext, statusReceiver, filter, 2)
                receiverRegistered = true
            } catch (e: Throwable) {
                // registration failure leaves the flag unset
            }

            // Reached even when the status registration above threw, because that exception is
            // caught.
            if (!reminderReceiverRegistered) {
                try {
                    ReceiverRegistrar.register(appContext, reminderReceiver, IntentFilter("com.example.buzzit.ACTION_REMINDER_DELIVERED"), 4)
                    reminderReceiverRegistered = true
                } catch (e: Throwable) {
                    // registration failure leaves the flag unset
                }
            }
        }
        // Launched on the controller's scope after both registrations are attempted, so the
        // constructor returns without waiting for the startup job.
        scope.launch(block = StartupJob(this, null, 7))
    }

    // Moves legacy values from the shared preferences into the store, then removes them.
    fun loadPrefs() {
        val count: Long
        val last: Long
        // Both legacy reads share one try, so if either throws, nothing is migrated or removed.
        try {
            count = prefs.getInt("sent_count", 0).toLong()
            last = prefs.getLong("last_sent_at", 0L)
        } catch (e: Throwable) {
            return
        }
        try {
            // Skipped when both values are zero. For example, a stored count of 0 and time of 0
            // migrate no stats even if the keys exist.
            if (count > 0L || last > 0L) store.initStatsIfEmpty(count, last)
            // Watch settings migrate when any one of the three keys exists, and missing ones pass
            // null or false. If none exist and neither the stats keys nor phone_mirror exist
            // either, prefs are left unedited.
            if (prefs.contains("watch_name") || prefs.contains("bridge_linked") || prefs.contains("intent_mode")) {
                val watchName = prefs.getString("watch_name", null)
                val linked = prefs.getBoolean("bridge_linked", false)
                store.saveWatchSettings(watchName, prefs.getString("intent_mode", null), linked)
            } else if (!prefs.contains("sent_count") && !prefs.contains("last_sent_at") && !prefs.contains("phone_mirror")) {
                return
            }
            // Runs only after the store calls above return. An exception from them skips this
            // edit, so the legacy keys stay in prefs.
            prefs.edit().remove("watch_name").remove("bridge_linked").remove("intent_mode").remove("phone_mirror").remove("sent_count").remove("last_sent_at").apply()
        } catch (e: Throwable) {
            // migration errors are ignored
        }
    }

    // ── Public actions ─────────────────────────────────────────────────────

    suspend fun awaitLinkStatus() = withContext(Dispatchers.IO, LinkBridgeJob(this, null, 0))

    /**
     * Like each await action, this suspends the caller while a job built with this controller runs
     * on Dispatchers.IO.
     */
    suspend fun awaitDelay(ms: Long) = withContext(Dispatchers.IO, DelayedValueCoroutine(this, ms, null))

    suspend fun awaitNotify() = withContext(Dispatchers.IO, BridgeNotifyContinuation(this, null, 0))

    /**
     * Same LinkBridgeJob class as awaitLinkStatus, built with 1 instead of 0.
     */
    suspend fun awaitUnlink() = withContext(Dispatchers.IO, LinkBridgeJob(this, null, 1))

    /**
     * Has a block body, so it returns Unit and drops whatever the job yields, unlike the
     * expression-bodied actions.
     */
    suspend fun awaitUpdate(value: Int) {
        withContext(Dispatchers.IO, ValueUpdateJob(this, value, null, 0))
    }

    /**
     * Returns null on success, otherwise a user-facing message. any stops at the first package
     * whose launch intent starts without throwing. A package with no launch intent, or whose start
     * throws, counts as false and the next one is tried.
     */
    fun openGadgetbridge(): String? {
        val targets = GadgetbridgeBridge.findInstalledBridges(appContext)
        val result: Result<Unit> = if (targets.isEmpty()) {
            Result.failure(IllegalStateException("Gadgetbridge is not installed on this device."))
        } else {
            val ok = targets.any { pkg ->
                val launchIntent = appContext.packageManager.getLaunchIntentForPackage(pkg as String)
                if (launchIntent == null) {
                    false
                } else {
                    // The start comes from the application context, not an Activity, so a new task
                    // is required.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    runCatching { appContext.startActivity(launchIntent); true }.getOrDefault(false)
                }
            }
            if (ok) Result.success(Unit) else Result.failure(IllegalStateException("Unable to open Gadgetbridge right now."))
        }
        val error = result.exceptionOrNull() ?: return null
        // Both failures built above carry a message, and the fallback covers a null one.
        return error.message ?: "Unable to open Gadgetbridge."
    }

    /**
     * BridgeNotifyContinuation is shared with awaitNotify (0) and awaitReset (2), here built with
     * 1.
     */
    suspend fun awaitConnect() = withContext(Dispatchers.IO, BridgeNotifyContinuation(this, null, 1))

    suspend fun awaitIntentMode(mode: String) = withContext(Dispatchers.IO, IntentModeJob(mode, this, null))

    /**
     * Arguments reach SaveReminderJob in a different order from this signature, with id after
     * interval and the controller near the end. Keep the mapping in step if either changes.
     */
    suspend fun awaitSaveReminder(
        id: Long, title: String, message: String, enabled: Boolean, repeat: Frequency, hour: Int, minute: Int,
        endTime: Long?, interval: Int, vibrate: Boolean, pattern: VibrationPattern
    ) = withContext(
        Dispatchers.IO,
        SaveReminderJob(title, message, enabled, repeat, hour, minute, endTime, interval, id, vibrate, pattern, this, null)
    )

    suspend fun awaitSendPremium(
        title: String, message: String, vibrate: Boolean, pattern: VibrationPattern
    ) = withContext(Dispatchers.IO, SaveTestJob(title, message, this, vibrate, pattern, null))

    /**
     * awaitSend and awaitCustomIntent both use WatchNameJob, through different constructors and
     * with trailing 1 and 2.
     */
    suspend fun awaitSend(msg: String) = withContext(Dispatchers.IO, WatchNameJob(msg, this, null, 1))

    suspend fun awaitSync() = withContext(Dispatchers.IO, SyncJob(this, null, 0))

    suspend fun awaitSendPro(
        title: String, message: String, vibrate: Boolean, pattern: VibrationPattern, enabled: Boolean
    ) = withContext(Dispatchers.IO, SendProJob(title, message, this, enabled, vibrate, pattern, null))

    suspend fun awaitCustomIntent(mode: IntentMode) = withContext(Dispatchers.IO, WatchNameJob(this, mode, null, 2))

    suspend fun awaitToggle(enabled: Boolean) = withContext(Dispatchers.IO, MirrorToggleJob(this, null, enabled))

    // ── State refresh ──────────────────────────────────────────────────────
    fun refreshState() {
        // Availability is read first, and the stored settings may then be corrected before stats
        // are read. The snapshot therefore never shows a link for a Gadgetbridge that is not
        // installed.
        val availability = GadgetbridgeBridge.getBridgeStatus(appContext)
        var link = store.settings

        // Sync stale 'linked' flags from Store with real-world Gadgetbridge state
        if (!availability.installed && link.bridgeLinked) {
            // The saved copy replaces link, so the when below sees bridgeLinked false.
            link = store.saveSettings(link.copy(bridgeLinked = false, watchConnected = false))
        }

        val stats = store.stats

        val headline: String
        val stage: Int
        val ready: Boolean

        // The first unmet requirement sets the stage: not installed gives 1, not linked gives 2,
        // and Bluetooth off, bridgeReady false while running, or Gadgetbridge not running each
        // give 3. Stage 4 needs every check to pass. In stage 3, readiness follows
        // phoneMirrorEnabled; for example, Bluetooth off with mirroring on gives stage 3 and ready
        // true.
        when {
            !availability.installed -> {
                headline = "Install Gadgetbridge to link and send custom watch alerts."
                stage = 1; ready = false
            }
            !link.bridgeLinked -> {
                stage = 2; ready = false
                headline = "Unlinked. Tap Link Bridge in Lab before sending notifications."
            }
            !availability.bluetoothEnabled -> {
                ready = link.phoneMirrorEnabled
                headline = "Bluetooth is turned off. Turn on Bluetooth and reconnect in Gadgetbridge."
                stage = 3
            }
            availability.running -> {
                if (!bridgeReady) {
                    ready = link.phoneMirrorEnabled
                    headline = "Watch disconnected in Gadgetbridge. Reconnect your watch and tap Link Bridge."
                    stage = 3
                } else {
                    headline = if (link.phoneMirrorEnabled) "Linked • Sending phone notifications via buzzit."
                               else "Linked • Sending directly via Gadgetbridge (${link.intentMode.label} intent)."
                    ready = true
                    stage = 4
                }
            }
            else -> {
                ready = link.phoneMirrorEnabled
                headline = "Gadgetbridge is closed. Open Gadgetbridge and reconnect your watch."
                stage = 3
            }
        }

        // isReadyToDeliver carries the computed readiness and phoneMirrorEnabled carries the
        // stored phoneMirror flag. isLinked is false whenever Gadgetbridge is not installed.
        reminders.value = BridgeStatusSnapshot(
            stage,
            link.watchName,
            availability.installed,
            availability.running,
            availability.bluetoothEnabled,
            availability.installed && link.bridgeLinked,
            ready,
            link.phoneMirrorEnabled,
            link.intentMode,
            link.testTitle,
            link.testMessage,
            link.testVibEnabled,
            link.testVibIntensity,
            stats.totalSent,
            stats.watchSent,
            stats.phoneSent,
            stats.lastSentAt,
            headline
        )
    }

    /**
     * Builds only the text or the error. The success string names the pattern's label, and the
     * failure carries its message in the exception.
     */
    fun vibrationMessage(pattern: VibrationPattern): Result<String> =
        if (VibrationChecker.isAvailable(appContext, pattern))
            Result.success("Testing ${pattern.label} phone vibration.")
        else
            Result.failure(IllegalStateException("Phone vibration motor is unavailable or disabled."))

    /**
     * enabled is passed to TestRunJob ahead of item, the reverse of this signature.
     */
    suspend fun awaitTestRun(item: BuzzItem, enabled: Boolean) = withContext(Dispatchers.IO, TestRunJob(enabled, item, this, null))

    suspend fun awaitReset() = withContext(Dispatchers.IO, BridgeNotifyContinuation(this, null, 2))

    /** The reminders and lab settings for a backup: awaitNotify's read, under the lock that restore holds. */
    suspend fun awaitDeliveryCheck(): Result2<BackupPayload> =
        awaitNotify().fold({ Result2(it) }, { Result2(Failure(it)) })
}

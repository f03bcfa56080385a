/*
 * Holds the pieces BridgeController's coroutines run. Each job is a suspend function of
 * CoroutineScope that reads or changes controller.store. Afterwards it calls refreshState or
 * awaitUpdate so the controller's state cells follow the store. Jobs that change data take
 * controller.lock and wrap their work in runCatching, so failures return as a failed Result rather
 * than a throw. callFor adapts the await calls to a hand-driven continuation, and the Any?
 * extensions read the raw values that come back.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// BridgeController's state types, its receiver and the jobs its await calls run on the IO dispatcher.
// A job's completion argument is always null: withContext starts the job itself.

/** The controller's one lock: link, reset, saves, sends, deletes and restores never interleave. */
class BridgeLock : Mutex by Mutex()

/** The app theme, kept in the preferences under theme_mode. */
enum class ThemeMode(val key: String) { SYSTEM("system"), LIGHT("light"), DARK("dark") }

/** The Buzz Alerts list: Initial until the first page is read, then the items of the current page. */
sealed class TestState {
    object Initial : TestState()
    data class Loaded(val items: List<BuzzItem>) : TestState()
}

/** Kind 0: Gadgetbridge connect or disconnect and Bluetooth changes; kind 1: a reminder was delivered. */
class BridgeReceiver(private val controller: BridgeController, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Kind 1 re-reads state and reloads the page now shown, so the list updates without moving
        // pages. It returns before the action check below.
        if (kind == 1) {
            controller.scope.launch { controller.refreshState(); controller.awaitUpdate(controller.sentCount.value) }
            return
        }
        // Only the three Gadgetbridge actions change bridgeReady. Any other action leaves it as is
        // but still triggers the refreshState launch.
        when (intent.action) {
            "nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_CONNECTED" -> controller.bridgeReady = true
            "nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_DISCONNECTED",
            "nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_DISCONNECT" -> controller.bridgeReady = false
        }
        controller.scope.launch { controller.refreshState() }
    }
}

/** Moves legacy preferences into the store, sets the alarms and the watchdog, then reads status and the first page. */
class StartupJob(private val controller: BridgeController, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.loadPrefs()
        NotificationHelper.refresh(controller.appContext)
        controller.refreshState()
        // The first page is read last, after the status refresh.
        controller.awaitUpdate(0)
    }
}

/** Reads page [page] (two items a page) of the Buzz Alerts list: sentCount holds the page, lastSentAt the total. */
class ValueUpdateJob(
    private val controller: BridgeController, private val page: Int, completion: Continuation<*>?, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // busy is set for the read and cleared in finally, so an exception from the store cannot
        // leave it true.
        controller.busy.value = true
        try {
            val total = controller.store.allNotifications.size
            // Clamps the page to the last one. With 5 items the last index is (5 - 1) / 2 = 2, so
            // page 7 shows page 2. With 0 items maxOf keeps the upper bound at 0, so page -1
            // becomes 0.
            val shown = page.coerceIn(0, maxOf(0, (total - 1) / 2))
            // The offset passed is shown * 2, for example 4 for page 2.
            controller.testState.value = TestState.Loaded(controller.store.getRecentNotifications(shown * 2))
            controller.sentCount.value = shown
            controller.lastSentAt.value = total
        } finally {
            controller.busy.value = false
        }
    }
}

/** Deletes the buzz with this id and its alarm. */
class DelayedValueCoroutine(private val controller: BridgeController, private val id: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Result<Unit> {
    /**
     * The whole delete runs under the controller lock, so it cannot interleave with a save or
     * restore. runCatching turns any failure into a failed Result.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = controller.lock.withLock {
        runCatching {
            // Alarms are cancelled before the row is removed, then rescheduled from the rows that
            // remain, so the deleted buzz keeps no alarm. The current page is reloaded afterwards,
            // and ValueUpdateJob's clamping moves back a page if this one is now empty.
            NotificationHelper.cancelScheduled(controller.appContext)
            controller.store.deleteNotification(id)
            NotificationHelper.rescheduleAll(controller.appContext)
            controller.awaitUpdate(controller.sentCount.value)
        }
    }
}

/** Restores the backup text through BackupImporter. */
class IntentModeJob(private val json: String, private val controller: BridgeController, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope): Result<String> {
        // BackupImporter's result is unwrapped through .value. An ErrorResult becomes a failure
        // carrying its exception, and anything else is taken as the restore message String.
        val restored = with(BackupImporter) { controller.importJsonData(json) }.value
        return if (restored is ErrorResult) Result.failure(restored.exception) else Result.success(restored as String)
    }
}

/**
 * Passes the form's values to saveBuzzSuspend and returns its Result as is. This job adds no lock
 * or validation of its own.
 */
class SaveReminderJob(
    private val title: String, private val message: String, private val enabled: Boolean, private val repeat: Frequency,
    private val hour: Int, private val minute: Int, private val date: Long?, private val daysMask: Int, private val id: Long,
    private val vibrate: Boolean, private val pattern: VibrationPattern, private val controller: BridgeController,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope): Result<String> =
        controller.saveBuzzSuspend(title, message, enabled, repeat, hour, minute, date, daysMask, id, vibrate, pattern)
}

/** Saves the Quick Test title, message and vibration. */
class SaveTestJob(
    private val title: String, private val message: String, private val controller: BridgeController,
    private val vibrate: Boolean, private val pattern: VibrationPattern, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope): Result<String> {
        // Validation runs before the lock is taken, so an invalid title or message fails without
        // waiting on other jobs. The validation text becomes the exception message.
        TextUtils.validateTestNotification(title, message)?.let { return Result.failure(IllegalArgumentException(it)) }
        return controller.lock.withLock {
            runCatching {
                val settings = controller.store.settings
                // copy keeps every other stored setting and replaces only the four Quick Test
                // fields.
                controller.store.saveSettings(settings.copy(testTitle = title, testMessage = message, testVibEnabled = vibrate, testVibIntensity = pattern))
                controller.refreshState()
                "Test notification saved."
            }
        }
    }
}

/** Kind 1 saves the watch name, kind 2 the intent mode. */
class WatchNameJob private constructor(
    private val controller: BridgeController, private val name: String?, private val mode: IntentMode?,
) : suspend (CoroutineScope) -> Result<String> {
    /**
     * The kind argument only selects a constructor. Exactly one of name and mode is non-null,
     * which is why the save can use name!! whenever mode is null.
     */
    constructor(name: String, controller: BridgeController, completion: Continuation<*>?, kind: Int) : this(controller, name, null)
    constructor(controller: BridgeController, mode: IntentMode, completion: Continuation<*>?, kind: Int) : this(controller, null, mode)

    override suspend fun invoke(scope: CoroutineScope): Result<String> = controller.lock.withLock {
        runCatching {
            val settings = controller.store.settings
            // The watch-name message reports saved.watchName, the value saveSettings returns,
            // rather than the name passed in.
            val saved = controller.store.saveSettings(
                if (mode != null) settings.copy(intentMode = mode) else settings.copy(watchName = name!!)
            )
            controller.refreshState()
            if (mode != null) "Intent mode set to ${mode.label}." else "Watch name saved as ${saved.watchName}."
        }
    }
}

/** Sends the saved Quick Test notification. */
class SyncJob(private val controller: BridgeController, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope): Result<String> {
        val settings = controller.store.settings
        // Sends the Quick Test values as stored, not the form's unsaved values, with test set to
        // true.
        return controller.sendCustomNotification(settings.testTitle, settings.testMessage, true, settings.testVibEnabled, settings.testVibIntensity)
    }
}

/** Sends a notification now: the Quick Test one when [test] is set (it is saved too), else a buzz's. */
class SendProJob(
    private val title: String, private val message: String, private val controller: BridgeController, private val test: Boolean,
    private val vibrate: Boolean, private val pattern: VibrationPattern, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope): Result<String> =
        controller.sendCustomNotification(title, message, test, vibrate, pattern)
}

/** Turns Phone Mirror on or off. */
class MirrorToggleJob(private val controller: BridgeController, completion: Continuation<*>?, private val enabled: Boolean) :
    suspend (CoroutineScope) -> Result<String> {
    /**
     * Runs under the controller lock like the other settings saves, then refreshes state before
     * returning the message.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<String> = controller.lock.withLock {
        runCatching {
            controller.store.saveSettings(controller.store.settings.copy(phoneMirrorEnabled = enabled))
            controller.refreshState()
            if (enabled) "Phone Mirror on." else "Phone Mirror off."
        }
    }
}

/** Turns one buzz on or off. */
class TestRunJob(private val enabled: Boolean, private val item: BuzzItem, private val controller: BridgeController, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Result<String> {
    /**
     * Delegates to ReminderScheduleJob, whose run returns the Result directly.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<String> = ReminderScheduleJob(enabled, item, controller).run()
}

/** The reminders and lab settings as one backup. */
fun resolveState(items: List<BuzzItem>, settings: NotificationState) =
    BackupPayload(ArrayList(items), settings, System.currentTimeMillis())

// BridgeOperation drives these calls as a hand-written continuation: each hands back the action's
// String or its Failure, boxed in Result2 when the action resumes it later.
private fun BridgeController.callFor(completion: Continuation<Any?>, action: suspend BridgeController.() -> Result<Any?>): Any? {
    // The action's Result is folded into Result2, with a failure's Throwable boxed in Failure. If
    // the action suspends, startCoroutineUninterceptedOrReturn returns the COROUTINE_SUSPENDED
    // marker, and the completion receives the Result2 later.
    val value = suspend { action().fold({ Result2<Any?>(it) }, { Result2<Any?>(Failure(it)) }) }
        .startCoroutineUninterceptedOrReturn(completion)
    // An immediate Result2 is unwrapped to its String or Failure. The suspended marker passes
    // through unchanged, so BridgeOperation can tell it must wait.
    return if (value is Result2<*>) value.value else value
}

/**
 * Inside the lambda the call takes no argument, so it resolves to the controller's no-argument
 * suspend awaitSync rather than this extension. The same holds for the three lines below.
 */
fun BridgeController.awaitSync(completion: Continuation<Any?>) = callFor(completion) { awaitSync() }
fun BridgeController.awaitUnlink(completion: Continuation<Any?>) = callFor(completion) { awaitUnlink() }
fun BridgeController.awaitReset(completion: Continuation<Any?>) = callFor(completion) { awaitReset() }
fun BridgeController.awaitLinkStatus(completion: Continuation<Any?>) = callFor(completion) { awaitLinkStatus() }

// GadgetbridgeBridge hands back kotlin.Result's raw value (the value, or a Failure box); these read it as Result does.
val Any?.isFailure: Boolean get() = this is ErrorResult
/**
 * Only an ErrorResult counts as a failure. Null and every other value count as success, and
 * exceptionOrNull gives null for them.
 */
val Any?.isSuccess: Boolean get() = this !is ErrorResult
fun Any?.exceptionOrNull(): Throwable? = (this as? ErrorResult)?.exception

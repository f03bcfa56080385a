/*
 * Holds the screen's state cells and draws the three-section screen from them. Five cells mirror
 * the controller's StateFlows through collectors launched on the controller's scope at
 * construction. draw reads section to pick alerts, lab or about. Every button hands its work to a
 * coroutine on that same scope, and results come back through report into the shared Reporter. The
 * busy cell disables the long-running buttons, and the lab form cells stay null until the first
 * lab draw copies them from the status snapshot.
 */
package app.core

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The screen's cells: the section shown, the busy flag, the reporter and the collected flows. */
class ScreenState(val controller: BridgeController, private val activity: BaseActivity) {
    /**
     * Every coroutine here, the collectors included, runs on the controller's scope, so they end
     * with the controller rather than with the composition.
     */
    val scope: CoroutineScope = controller.scope
    val reporter = Reporter()
    /**
     * Handed to the long operations as busyState; while it holds true, the screen draws their
     * buttons disabled.
     */
    val busy = MutableCell(false)
    /**
     * Index of the shown tab: 0 is alerts, 1 is the lab, and any other value is about.
     */
    val section = MutableCell(0)
    /**
     * Cell-to-flow pairing: list follows testState, page follows sentCount, total follows
     * lastSentAt, loading follows the controller's busy flow and status follows reminders. The
     * sections cast each cell to the type its flow carries.
     */
    val list = collect(controller.testState)
    val page = collect(controller.sentCount)
    val total = collect(controller.lastSentAt)
    val loading = collect(controller.busy)
    val status = collect(controller.reminders)
    /**
     * The same busy cell viewed as MutableState<Boolean>, the type the controller operations take.
     * The cast succeeds only if MutableCell is a MutableState.
     */
    private val busyState get() = busy as MutableState<Boolean>

    // The Watch Label & Quick Test form, filled from the stored settings when the Lab first opens.
    private val watchName = MutableCell(null)
    private val watchNameError = MutableCell(null)
    private val testTitle = MutableCell(null)
    private val testMessage = MutableCell(null)
    private val testError = MutableCell(null)
    private val testVibrate = MutableCell(null)
    private val testPattern = MutableCell(null)
    private val testBuzz = MutableCell(null)
    /**
     * Set by the clear-all button to show the confirmation dialog. The dialog's confirm action
     * sets it back to false before starting the operation.
     */
    private val clearAsked = MutableCell(false)

    /** Compose's collectAsState: a cell that follows the flow while the controller's scope lives. */
    private fun collect(flow: StateFlow<*>): MutableCell {
        // Starting from the flow's current value lets the first draw show data before the
        // collector delivers anything.
        val cell = MutableCell(flow.value)
        // Collecting a StateFlow never completes by itself, so this collector stops only when the
        // scope is cancelled.
        scope.launch { flow.collect { cell.value = it } }
        return cell
    }

    /**
     * Messages go through logResult with the Reporter, whose currentMessage draw shows under the
     * tabs.
     */
    fun report(message: String) = logResult(scope, reporter, message)

    /**
     * On success this shows the result's value when it is a String, otherwise fallback; on failure
     * it shows the exception message, otherwise fallback. Example: a success holding Unit with
     * fallback "Buzz sent." reports "Buzz sent.".
     */
    fun report(result: Result<*>, fallback: String) =
        report(result.fold({ it as? String ?: fallback }, { it.message ?: fallback }))

    fun draw(composer: Composer) {
        val colors = composer.consume(ColorLocals.KEY) as AppColors
        // The outer column and the tab row opened here are closed by the two end(true) calls;
        // every open must be matched before draw returns.
        composer.open(ComposeNode.COLUMN, Modifier.then(PaddingKit.padding(SizeModifiers.FILL_MAX_WIDTH, 8f), Modifier.BACKGROUND, colors.background))
        composer.open(ComposeNode.ROW, SizeModifiers.FILL_MAX_WIDTH)
        // A tab's click writes its index into section, which redraws onto that section. The chosen
        // tab gets the accent container.
        listOf("Buzz Alerts", "Bridge Lab", "About").forEachIndexed { index, name ->
            choice(composer, name, section.value == index, true, Bounds { section.value = index })
        }
        composer.end(true)
        // The latest report is drawn once above the section and is also passed on to the alerts
        // screen.
        val message = reporter.currentMessage.value
        if (message != null) {
            TextLabel.render(message, Modifier.padding(null, 4f, 8f, 4f, 8f), colors.headingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.DEFAULT.bodySmall, composer, 0, 0, 0)
        }
        when (section.value) {
            // Each section sits in its own replaceable group keyed 0, 1 or 2, so switching tabs
            // replaces the old section's slots instead of matching them against the new section.
            0 -> { composer.startReplaceableGroup(0); alerts(composer, message); composer.endReplaceableGroup(false) }
            1 -> { composer.startReplaceableGroup(1); lab(composer); composer.endReplaceableGroup(false) }
            else -> { composer.startReplaceableGroup(2); about(composer); composer.endReplaceableGroup(false) }
        }
        composer.end(true)
    }

    /**
     * Starts a block on the controller's scope. The job is not kept, so callers can neither cancel
     * nor await it.
     */
    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(block = block)
    }

    private fun alerts(composer: Composer, message: String?) {
        val test = list.value as TestState
        // Until the test state is Loaded, the list shows no items.
        val items = (test as? TestState.Loaded)?.items ?: emptyList()
        val page = page.value as Int
        // Save closes the sheet only on success. A failed save leaves the form open with the
        // user's input and reports the error instead.
        val onSave = ReminderSettingsLambda { id, title, description, enabled, frequency, hour, minute, date, days, vibrate, pattern, closeSheet ->
            launch {
                val result = controller.awaitSaveReminder(id, title, description, enabled, frequency, hour, minute, date, days, vibrate, pattern)
                if (result.isSuccess) closeSheet.value = false
                report(result, "Could not save the buzz.")
            }
        }
        // Toggling hands the whole update, reporting included, to the controller along with this
        // scope and reporter.
        val onToggle = { item: Any?, enabled: Any? ->
            launch { controller.runUpdate(item as BuzzItem, enabled as Boolean, scope, reporter) }
        }
        val onDelete = { item: Any? ->
            launch {
                val result = controller.awaitDelay((item as BuzzItem).id)
                // Success always shows the fixed deletion text; failure shows the exception
                // message or the fallback.
                report(result.fold({ "Buzz deleted." }, { it.message ?: "Could not delete the buzz." }))
            }
        }
        val onBuzzNow = { item: Any?, _: Any?, _: Any? ->
            launch {
                val buzz = item as BuzzItem
                // Sends the reminder's own text and vibration settings right away. The fallback
                // doubles as the success text whenever the result carries no String.
                report(controller.awaitSendPro(buzz.title, buzz.description, buzz.vibrationEnabled, buzz.vibrationIntensity, false), "Buzz sent.")
            }
        }
        val onTest = { pattern: Any? -> testVibration(pattern as VibrationPattern) }
        // Paging only asks the controller; the screen changes when the collected cells receive new
        // values, not from this call's result.
        val onPage = { target: Any? -> launch { controller.awaitUpdate(target as Int) } }
        // Buttons are enabled only while busy is false. The list is marked loading while the test
        // state is Initial or the loading cell is true.
        ReminderUi.ReminderSettingsScreen(items, page, total.value as Int, test is TestState.Initial || loading.value as Boolean, !(busy.value as Boolean), true, message,
            onSave, onToggle, onDelete, onBuzzNow, onTest, onPage, composer, 0)
    }

    /** Test Buzz: the phone vibrates with the strength when it can, and the outcome is reported. */
    fun testVibration(pattern: VibrationPattern) {
        // The controller's verdict comes first, so the phone vibrates only when it reports
        // success; either way, the outcome or the fallback is reported.
        val result = controller.vibrationMessage(pattern)
        if (result.isSuccess) VibrationChecker.vibrate(controller.appContext, pattern)
        report(result, "Phone vibration is unavailable.")
    }

    /** Runs one of the bridge operations (0 test, 1 link, 2 unlink, 4 clear all data) under the busy flag. */
    @Suppress("UNCHECKED_CAST")
    private fun operate(variant: Int) {
        // The operation object itself is the coroutine body. It receives the busy flag, scope and
        // reporter so it can mark itself running and report its own outcome; variant picks the
        // operation.
        scope.launch(block = BridgeOperation(controller, busyState, scope, reporter, null, variant.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Copies the snapshot's lab fields into the form cells, leaving the error cells and testBuzz
     * untouched. It runs on the first lab draw and again after the defaults action.
     */
    private fun fillForm(snapshot: BridgeStatusSnapshot) {
        watchName.value = snapshot.watchName
        testTitle.value = snapshot.testTitle
        testMessage.value = snapshot.testMessage
        testVibrate.value = snapshot.testVibrationEnabled
        testPattern.value = snapshot.testVibrationIntensity
    }

    /**
     * Renders a text with no modifier, passing only the style and color and zero or null for every
     * other option.
     */
    private fun text(composer: Composer, text: String, style: TextStyleSpec, color: Long = 0L) =
        TextLabel.render(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0)

    /**
     * A tab-like button: the accent container marks the chosen one, the inactive container marks
     * the rest, and enabled gates its clicks.
     */
    private fun choice(composer: Composer, label: String, chosen: Boolean, enabled: Boolean, onClick: Bounds) {
        val colors = composer.consume(ColorLocals.KEY) as AppColors
        composer.container(ComposeNode.BUTTON, Modifier.padding(null, 0f, 0f, 6f, 0f), if (chosen) colors.accentContainer else colors.inactiveContainer, onClick, enabled, TextContent(label))
    }

    private fun lab(composer: Composer) {
        val snapshot = status.value as BridgeStatusSnapshot
        val type = composer.consume(TypeLocals.KEY) as AppTypography
        val working = busy.value as Boolean
        // A null watchName marks the form as not yet filled. After the first fill, the user's
        // edits survive redraws instead of being overwritten by the snapshot.
        if (watchName.value == null) fillForm(snapshot)
        // A pending Test Buzz request is consumed here. The cell is cleared before vibrating, so
        // the next recomposition does not vibrate again.
        testBuzz.value?.let { pattern ->
            testBuzz.value = null
            testVibration(pattern as VibrationPattern)
        }
        ScreenLambda(28).invoke(null, composer, 0)
        // The status card draws everything inside the card's own composer: the headline, the watch
        // and sent count, the link controls, the intent mode choices and the mirror switch.
        Cards.card(SizeModifiers.FILL_MAX_WIDTH, null, AppColors.LIGHT.cardColor, 0L, 0f, 0f, null, { c: Any?, _: Any? ->
                val inner = c as Composer
                inner.open(ComposeNode.COLUMN, PaddingKit.padding(null, 14f))
                text(inner, snapshot.statusDetail, type.title)
                text(inner, "Watch: ${snapshot.watchName} \u2022 Sent ${snapshot.sentCount}", type.bodySmall)
                inner.open(ComposeNode.ROW, Modifier.padding(null, 0f, 8f, 0f, 0f))
                // Link and Unlink are disabled while an operation runs, and Unlink also needs an
                // existing link.
                Checks.button(Bounds { operate(1) }, null, !working, 0, TestActionContent(2, snapshot.isLinked), inner)
                Spacers.spacer(inner, Sizing.widthOf(6f))
                Checks.button(Bounds { operate(2) }, null, !working && snapshot.isLinked, 0, TextContent("Unlink"), inner)
                Spacers.spacer(inner, Sizing.widthOf(6f))
                // The open action reports only when the controller returns a message; a null
                // result shows nothing.
                Checks.button(Bounds { controller.openGadgetbridge()?.let { report(it) } }, null, true, 0, ScreenLambda(26), inner)
                inner.end(true)
                text(inner, "Intent mode", type.label)
                inner.open(ComposeNode.ROW, null)
                IntentMode.entries.forEach { mode ->
                    choice(inner, mode.label, mode == snapshot.intentMode, !working, Bounds { launch { report(controller.awaitCustomIntent(mode), "Intent mode saved.") } })
                }
                inner.end(true)
                // The switch reflects the snapshot too, so its position changes only once the
                // saved value flows back.
                Toggles.toggle(ComposeNode.SWITCH, "Phone Mirror", snapshot.phoneMirrorEnabled, !working,
                    { on: Any? -> launch { report(controller.awaitToggle(on as Boolean), "Phone Mirror saved.") } }, inner)
                inner.end(true)
                Unit
        }, composer, 0, 0)
        ReceiverRegistrar.button(working, null, null, null, null, ScreenLambda(25), composer, 0)
        // Receives the typed name and the field's error cell, which SubmitAction supplies. A
        // failure writes its message into that cell so the field shows it, and the result is
        // reported either way.
        val onName = { name: Any?, error: Any? ->
            launch {
                val result = controller.awaitSend(name as String)
                result.exceptionOrNull()?.let { (error as MutableCell).value = it.message }
                report(result, "Watch name saved.")
            }
        }
        // Saving the test notification follows the same pattern: a failure's message lands in the
        // error cell the form passes in.
        val onSave = DataSourceCallback { title, message, vibrate, pattern, error ->
            launch {
                val result = controller.awaitSendPremium(title, message, vibrate, pattern)
                result.exceptionOrNull()?.let { error.value = it.message }
                report(result, "Test notification saved.")
            }
        }
        // Sending hands everything, busy handling and reporting included, to testNotifier; the
        // error cell is ignored here.
        val onSend = DataSourceCallback { title, message, vibrate, pattern, _ ->
            launch { controller.testNotifier(title, message, vibrate, pattern, true, busyState, scope, reporter) }
        }
        // Waits for awaitConnect to finish before refilling the form from the controller's latest
        // reminders value. The form then shows that value instead of the user's edits.
        val onDefaults = Bounds {
            launch {
                controller.awaitConnect()
                fillForm(controller.reminders.value)
                report("Test notification reset to its defaults.")
            }
        }
        // The form writes straight into this state's cells. The cast of testPattern relies on
        // fillForm having run during the first lab draw above.
        WatchLabelContent(testTitle, testError, testMessage, snapshot.isReadyToDeliver, onDefaults, watchName, watchNameError, onName, testVibrate,
            testPattern.value as VibrationPattern, { value: Any? -> testPattern.value = value }, testBuzz, snapshot, onSave, working, onSend, 0).invoke(null, composer, 0)
    }

    private fun about(composer: Composer) {
        val type = composer.consume(TypeLocals.KEY) as AppTypography
        val working = busy.value as Boolean
        ScreenLambda(10).invoke(null, composer, 0)
        ScreenLambda(6).invoke(null, composer, 0)
        ScreenLambda(5).invoke(null, composer, 0)
        ScreenLambda(6).invoke(null, composer, 0)
        val context = controller.appContext
        // Both permission states are read again on every draw rather than cached.
        val notifications = context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        val alarms = NotificationHelper.statusFor(context).exactAlarm
        text(composer, "Permissions", type.title)
        composer.open(ComposeNode.ROW, null)
        text(composer, if (notifications) "Notifications: allowed" else "Notifications: not allowed", type.body)
        if (!notifications) {
            // The prompt is started with request code 1. Its answer is not read here; the next
            // draw simply checks again.
            Checks.button(Bounds { activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1) }, null, true, 0, TextContent("Allow notifications"), composer)
        }
        composer.end(true)
        composer.open(ComposeNode.ROW, null)
        text(composer, if (alarms) "Exact alarms: allowed" else "Exact alarms: not allowed", type.body)
        if (!alarms) {
            Checks.button(Bounds {
                // Opens the system page for this package's exact-alarm permission, addressed with
                // a package: URI.
                activity.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName)))
            }, null, true, 0, TextContent("Allow alarms"), composer)
        }
        composer.end(true)
        text(composer, "Backup & restore", type.title)
        composer.open(ComposeNode.ROW, Modifier.padding(null, 0f, 6f, 0f, 6f))
        Checks.button(Bounds {
            // Asks the user where to create a JSON file under the suggested name, then hands the
            // chosen URI to createBackup on the controller's scope.
            val request = Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json").putExtra(Intent.EXTRA_TITLE, "buzzit-backup.json")
            activity.startForResult(request, { uri: Any? -> launch { controller.createBackup(busyState, context, uri as Uri, scope, reporter) } })
        }, null, !working, 0, ScreenLambda(1), composer)
        Spacers.spacer(composer, Sizing.widthOf(6f))
        Checks.button(Bounds {
            // Any file type can be picked for a restore; the importer decides whether the content
            // is a valid backup.
            val request = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            activity.startForResult(request, { uri: Any? -> launch { controller.restoreBackup(busyState, context, uri as Uri, scope, reporter) } })
        }, null, !working, 0, ScreenLambda(2), composer)
        composer.end(true)
        // This button only opens the confirmation; data is removed only through the dialog's
        // confirm action.
        Checks.button(Bounds { clearAsked.value = true }, null, !working, 0, ScreenLambda(3), composer)
        if (clearAsked.value as Boolean) {
            val close = CloseAction(clearAsked, 5)
            // The flag is dropped before the operation starts, so the dialog disappears at once
            // while the clear runs under busy.
            val confirm = Bounds {
                clearAsked.value = false
                operate(4)
            }
            NotificationHelper.alertDialog(close, ComposeLambda(0, true, { c: Any?, _: Any? -> Checks.button(confirm, null, true, 0, ScreenLambda(7), c as Composer); Unit }), null,
                ComposeLambda(0, true, { c: Any?, _: Any? -> Checks.button(close, null, true, 0, ScreenLambda(8), c as Composer); Unit }), null,
                TextContent("Clear all app data?"), TextContent("Every buzz, its alarm, the bridge link and the lab settings are removed."), null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
    }
}

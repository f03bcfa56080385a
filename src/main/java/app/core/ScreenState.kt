package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The screen's cells: the section shown, the busy flag, the reporter and the collected flows. */
class ScreenState(val controller: BridgeController) {
    val scope: CoroutineScope = controller.scope
    val reporter = Reporter()
    val busy = MutableCell(false)
    val section = MutableCell(0)
    val list = collect(controller.testState)
    val page = collect(controller.sentCount)
    val total = collect(controller.lastSentAt)
    val loading = collect(controller.busy)
    val status = collect(controller.reminders)

    /** Compose's collectAsState: a cell that follows the flow while the controller's scope lives. */
    private fun collect(flow: StateFlow<*>): MutableCell {
        val cell = MutableCell(flow.value)
        scope.launch { flow.collect { cell.value = it } }
        return cell
    }

    fun report(message: String) = logResult(scope, reporter, message)

    fun report(result: Result<*>, fallback: String) =
        report(result.fold({ it as? String ?: fallback }, { it.message ?: fallback }))

    fun draw(composer: Composer) {
        val colors = composer.consume(ColorLocals.KEY) as AppColors
        composer.open(ComposeNode.COLUMN, Modifier.then(PaddingKit.padding(SizeModifiers.FILL_MAX_WIDTH, 8f), Modifier.BACKGROUND, colors.background))
        composer.open(ComposeNode.ROW, SizeModifiers.FILL_MAX_WIDTH)
        listOf("Buzz Alerts", "Bridge Lab", "About").forEachIndexed { index, name ->
            val chosen = section.value == index
            composer.container(ComposeNode.BUTTON, Modifier.padding(null, 0f, 0f, 6f, 0f), if (chosen) colors.accentContainer else colors.inactiveContainer,
                Bounds { section.value = index }, true, TextContent(name))
        }
        composer.end(true)
        val message = reporter.currentMessage.value
        if (message != null) {
            TextLabel.render(message, Modifier.padding(null, 4f, 8f, 4f, 8f), colors.headingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.DEFAULT.bodySmall, composer, 0, 0, 0)
        }
        when (section.value) {
            0 -> { composer.startReplaceableGroup(0); alerts(composer, message); composer.endReplaceableGroup(false) }
            1 -> { composer.startReplaceableGroup(1); lab(composer); composer.endReplaceableGroup(false) }
            else -> { composer.startReplaceableGroup(2); about(composer); composer.endReplaceableGroup(false) }
        }
        composer.end(true)
    }

    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(block = block)
    }

    private fun alerts(composer: Composer, message: String?) {
        val test = list.value as TestState
        val items = (test as? TestState.Loaded)?.items ?: emptyList()
        val page = page.value as Int
        val onSave = ReminderSettingsLambda { id, title, description, enabled, frequency, hour, minute, date, days, vibrate, pattern, closeSheet ->
            launch {
                val result = controller.awaitSaveReminder(id, title, description, enabled, frequency, hour, minute, date, days, vibrate, pattern)
                if (result.isSuccess) {
                    closeSheet.value = false
                    controller.awaitUpdate(if (id == 0L) 0 else page)
                }
                report(result, "Could not save the buzz.")
            }
        }
        val onToggle = Lambda2 { item, enabled ->
            launch {
                controller.runUpdate(item as BuzzItem, enabled as Boolean, scope, reporter)
                controller.awaitUpdate(page)
            }
        }
        val onDelete = Lambda1 { item ->
            launch {
                val result = controller.awaitDelay((item as BuzzItem).id)
                report(result.fold({ "Buzz deleted." }, { it.message ?: "Could not delete the buzz." }))
            }
        }
        val onBuzzNow = Lambda3 { item, _, _ ->
            launch {
                val buzz = item as BuzzItem
                report(controller.awaitSendPro(buzz.title, buzz.description, buzz.vibrationEnabled, buzz.vibrationIntensity, false), "Buzz sent.")
            }
        }
        val onTest = Lambda1 { pattern -> testVibration(pattern as VibrationPattern) }
        val onPage = Lambda1 { target -> launch { controller.awaitUpdate(target as Int) } }
        ReminderUi.ReminderSettingsScreen(items, page, total.value as Int, test is TestState.Initial || loading.value as Boolean, !(busy.value as Boolean), true, message,
            onSave, onToggle, onDelete, onBuzzNow, onTest, onPage, composer, 0)
    }

    /** Test Buzz: the phone vibrates with the strength when it can, and the outcome is reported. */
    fun testVibration(pattern: VibrationPattern) {
        val result = controller.vibrationMessage(pattern)
        if (result.isSuccess) VibrationChecker.vibrate(controller.appContext, pattern)
        report(result, "Phone vibration is unavailable.")
    }

    private fun lab(composer: Composer) {
        ScreenLambda(28).invoke(null, composer, 0)
    }

    private fun about(composer: Composer) {
        ScreenLambda(10).invoke(null, composer, 0)
        ScreenLambda(6).invoke(null, composer, 0)
        ScreenLambda(5).invoke(null, composer, 0)
    }
}

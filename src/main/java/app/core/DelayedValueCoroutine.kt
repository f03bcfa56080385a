package app.core

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

// Waits for the pending job, then reports a complete press followed by its release.
suspend fun MutableInteractionSource.emitPressAndRelease(delayJob: Job, position: Long) {
    // Nothing is emitted until the delayed job has finished.
    delayJob.join()
    val press = PressInteraction.Press(Offset(position))
    val release = PressInteraction.Release(press)
    emit(press)
    emit(release)
}

suspend fun TapGestureState.runPendingThen(action: PressGestureAction, argument: PointerPosition) {
    // pendingStep runs first, if set, and then the action.
    pendingStep?.invoke()
    action.run(argument)
}

// Cancels a press still held in this state before starting a new one.
suspend fun g01<PressInteraction.Press?>.restartPress(position: Long, interactionSource: MutableInteractionSource?) {
    // The old press is cancelled and cleared even when there is no interaction source.
    value?.let { old ->
        val cancel = PressInteraction.Cancel(old)
        if (interactionSource != null) {
            interactionSource.emit(cancel)
        }
        value = null
    }
    val next = PressInteraction.Press(Offset(position))
    if (interactionSource != null) {
        interactionSource.emit(next)
    }
    value = next
}

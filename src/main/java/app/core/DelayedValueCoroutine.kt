package app.core

// Waits for the pending job, then reports a complete press followed by its release.
suspend fun jz0.emitPressAndRelease(delayJob: rq1, position: Long) {
    // Nothing is emitted until the delayed job has finished.
    delayJob.p()
    val press = vc1(position)
    val release = wc1(press)
    b(press)
    b(release)
}

suspend fun mv1.runPendingThen(action: qv1, argument: lv1) {
    // u runs first, if set, and then the action.
    u?.invoke()
    action.a(argument)
}

// Cancels a press still held in this state before starting a new one.
suspend fun g01<vc1?>.restartPress(position: Long, interactionSource: jz0?) {
    // The old press is cancelled and cleared even when there is no interaction source.
    value?.let { old ->
        val cancel = uc1(old)
        if (interactionSource != null) {
            interactionSource.b(cancel)
        }
        value = null
    }
    val next = vc1(position)
    if (interactionSource != null) {
        interactionSource.b(next)
    }
    value = next
}

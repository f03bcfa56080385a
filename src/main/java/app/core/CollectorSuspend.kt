/*
 * Turns pointer input into collection and dispatch work. collectWithListener launches a dispatch
 * job before awaiting any input, so every later launchBlock is tied to it. It then consumes the
 * next pointer, posts a status update unless state is NONE, and finishes on the Main-phase
 * pointer.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

// Waits for the first pointer in the initial pass, then hands it to collectInto.
internal suspend fun PointerInputScope.collectSource(
    source: CollectorSource,
    sink: CollectorSink,
    onSuccess: Function2<Any, Any, Any?>,
    onFailure: Callback,
    config: CollectorConfig)
{
    val initialPointer = PointerInputs.awaitPointer(this, false, InputPhase.Initial) as PointerSample
    collectInto(initialPointer, source, sink, onSuccess, onFailure, config)
}

internal suspend fun PointerInputScope.collectWithListener(
    scope: CoroutineScope,
    state: StateHolder,
    cutout: Listener,
    target: DispatchTarget,
) {
    val pointers =
        CoroutineLauncher.launch(scope, null, 4, dispatchBlock(target, null, 0), 1)
    val cutoutPointer = PointerInputs.awaitNextPointer(this, 3) as PointerSample
    cutoutPointer.consume()

    if (state != PointerInputs.NONE) {
        PointerInputs.launchBlock(scope, pointers, statusUpdate(state, target, cutoutPointer, null, 16))
    }

    val dragEvent = PointerInputs.awaitPointerAt(this, InputPhase.Main) as PointerSample?
    if (dragEvent == null) {
        PointerInputs.launchBlock(scope, pointers, emptyUpdate(target, null, 0))
    } else {
        dragEvent.consume()
        PointerInputs.launchBlock(scope, pointers, emptyUpdate(target, null, 1))
        cutout.emit(Emission(dragEvent.position))
    }
}

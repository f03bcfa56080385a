package app.core

/**
 * Waits up to [tapTimeoutMillis] for a follow-up pointer. A result while the drag position is
 * specified is a [PointerGesture.Drag]; otherwise the last pointer change decides between
 * [PointerGesture.Up] (consumed) and [PointerGesture.Cancel].
 */
private suspend fun PointerInputScope.pointerGesture(
    tapTimeoutMillis: Long,
    dragState: DragState,
): PointerGesture {
    val followUpPointer = AnimationUtils.withTimeout(this, tapTimeoutMillis, timeoutBlock(dragState, 23))
    // The masked position differs from the packed "unspecified" value.
    if (followUpPointer != null && (dragState.position and 9223372034707292159L) != 9205357640488583168L) {
        return PointerGesture.Drag
    }
    // Only the last change in the current event decides between Up and Cancel.
    val last = CollectionUtils.last(owner.currentEvent.changes) as PointerSample
    return if (MathHelper.isPressed(last)) {
        PointerGesture.Cancel
    } else {
        last.consume()
        PointerGesture.Up
    }
}

private suspend fun PointerInputScope.awaitPointerTimeout(first: PointerSample): PointerSample {
    viewConfiguration()
    // Returns the first pointer at least 40 ms after the first one; earlier pointers are skipped.
    val timeoutMs = first.timeMillis + 40L
    var next: PointerSample
    while (true) {
        next = PointerInputs.awaitNextPointer(this, 3) as PointerSample
        if (next.timeMillis >= timeoutMs) break
    }
    return next
}

package app.core

import kotlinx.coroutines.flow.FlowCollector

// Emits the first value that differs from the default one, or the default if none does.
private class ArrayFirstContinuation(
    private val collector: FlowCollector<Any?>,
    private val values: Array<Any?>,
) {
    suspend operator fun invoke() {
        var pushValue: Any? = DefaultSelection
        // The scan uses equals and stops at the first value that differs from DefaultSelection.
        for (index in values.indices) {
            val value = values[index]
            if (value != DefaultSelection) {
                pushValue = value
                break
            }
        }
        // Exactly one value is emitted; an empty array emits DefaultSelection.
        collector.emit(pushValue)
    }
}

/*
 * Reacts to each collected value in one of six ways chosen by kind: starting stylus handwriting,
 * passing on FlowEvent values, keeping the first value and aborting, pushing a float into a state,
 * counting active interactions, or storing the value. The target is cast to the type that kind
 * expects, so a target and kind that don't match fail with a ClassCastException at emit time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import android.os.Build
import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

// Flow collector whose reaction to each value is selected by kind.
private class ActionCallback(
    private val target: Any,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val holder = target as InputMethodHolder
                // Handwriting starts only on API 34 and above; on older devices the value is
                // ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    holder.inputMethodManager().startStylusHandwriting(holder.view as View)
                }
            }
            1 -> {
                // Only matching events are passed on downstream.
                if (value is FlowEvent) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // Keeps the first value and stops the collection.
                (target as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            3 -> {
                val floatValue = (value as Number).toFloat()
                (target as FloatHolder).state.update(floatValue)
            }
            4 -> {
                // Counts interactions that have started but not yet ended.
                val interaction = value as Interaction
                val counter = target as CounterState
                // Example: PressStart raises the count from 0 to 1 and a later PressRelease lowers
                // it back to 0; any other interaction leaves it unchanged.
                if (interaction !is PressStart && interaction !is DragStart) {
                    if (interaction is PressRelease || interaction is DragStop || interaction is PressCancel) {
                        counter.intValue = counter.intValue - 1
                    }
                } else {
                    counter.intValue = counter.intValue + 1
                }
            }
            else -> (target as ValueState).value = value
        }
    }
}

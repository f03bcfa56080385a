/*
 * Each kind runs one action: a user-input scroll, applying the stored delta with false or true,
 * settling with a packed velocity taken from the argument, or animating a helper with the default
 * spring.
 */
package app.core

// Runs one of the scroll node's actions, selected by kind.
private class DeviceActionContinuation(
    private val kind: Int,
    private val device: Any,
    private var timestamp: Long,
) {
    suspend operator fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            (device as ScrollNode).logic.scroll(ScrollPriority.UserInput, DelayedUpdateCoroutine(timestamp, null))
            // Every branch returns Unit except kind 3, which returns settle's result.
            Unit
        }
        1 -> {
            (device as ScrollNode).logic.applyDelta(timestamp, false)
            Unit
        }
        2 -> {
            (device as ScrollNode).logic.applyDelta(timestamp, true)
            Unit
        }
        3 -> {
            // The packed value arrives as the argument.
            timestamp = (argument as PackedVelocity).packed
            settle((device as ScrollNode).logic, timestamp)
        }
        else -> {
            val helper = device as AnimationHelper
            helper.animateWith(PackedVelocity(timestamp), defaultSpring)
            Unit
        }
    }
}

// Stand-in for Room's TriggerBasedInvalidationTracker: observed table states and its two suspend steps.
package app.core

interface TriggerBasedInvalidationTracker {
    val h: ObservedTableStates

    fun a(session: ss1, continuation: LambdaContinuation): Any? = null

    fun b(continuation: LambdaContinuation): Any? = null
}

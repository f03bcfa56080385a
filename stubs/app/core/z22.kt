// Stand-in for Room's TriggerBasedInvalidationTracker (z22): observed table states and its two suspend steps.
package app.core

interface z22 {
    val h: ObservedTableStates

    fun a(session: ss1, continuation: LambdaContinuation): Any? = null

    fun b(continuation: LambdaContinuation): Any? = null
}

// Stand-in for WorkManager's ConstraintTracker: lock, listeners, state; no system state is read.
package app.core

class ConstraintTracker {
    val c: Any = Any()
    val d = LinkedHashSet<Any?>()
    var e: Any? = null

    fun a(): Any? = null

    fun c() {}
}

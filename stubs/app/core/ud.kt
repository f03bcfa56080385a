// Stand-in for WorkManager's ConstraintController (ud): its tracker and state checks.
package app.core

interface ud {
    val a: ConstraintTracker

    fun e(value: Any?): Boolean = false

    fun d(): Any? = null
}

// Stand-in for WorkManager's ConstraintController: its tracker, isConstrained and stop reason.
package app.core

interface ConstraintController {
    val tracker: ConstraintTracker

    /**
     * Always false here, whereas each WorkManager controller judges the tracked value.
     */
    fun isConstrained(value: Any?): Boolean = false

    fun reason(): Any? = null
}

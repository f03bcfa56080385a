// Stand-in for the log tag of WorkManager's ConstraintTracker that SuspendLambdaDispatch reads (TAG).
package app.core

object TrackerLogTag {
    val TAG: Any? = null
}

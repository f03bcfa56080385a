// Stand-in for the log tag of WorkManager's network constraint controller that SuspendLambdaDispatch reads (TAG).
package app.core

object NetworkLogTag {
    val TAG: Any? = null
}

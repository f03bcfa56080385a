// Stand-in for WorkManager's logger value read by SuspendLambdaDispatch (rs.a).
package app.core

object rs {
    val a: Any? = null
}

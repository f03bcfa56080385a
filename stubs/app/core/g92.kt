// Stand-in for WorkManager's logger value read by SuspendLambdaDispatch (g92.a).
package app.core

object g92 {
    val a: Any? = null
}

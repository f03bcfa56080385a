// Stand-in for the controller case 5 of SuspendLambdaDispatch waits on (g12): nothing to wait for.
package app.core

interface g12 {
    fun c(priority: androidx.compose.foundation.MutatePriority, continuation: LambdaContinuation): Any? = null

    fun b(): Boolean = false

    fun a() {}
}

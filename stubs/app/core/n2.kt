// Stand-in for kotlinx's isActive and Compose's mutate call (n2): no scope is active.
package app.core

object n2 {
    fun B(scope: kotlinx.coroutines.CoroutineScope): Boolean = false

    fun j(block: p01, continuation: LambdaContinuation): Any? = null
}

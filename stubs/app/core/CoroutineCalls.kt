// Stand-in for kotlinx's isActive and Compose's mutate call: no scope is active.
package app.core

import kotlinx.coroutines.CoroutineScope

object CoroutineCalls {
    fun isActive(scope: CoroutineScope): Boolean = false

    fun mutate(block: p01, continuation: LambdaContinuation): Any? = null
}

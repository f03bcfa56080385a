// Stand-in for kotlinx's FlowCollector under its decompiled names (emit, collect, forward): does nothing.
package app.core

import kotlin.coroutines.Continuation

interface FlowCollector2 {
    suspend fun emit(value: Any?) {}

    suspend fun collect(value: Any?) {}

    fun forward(value: Any?, continuation: Continuation<Any?>): Any? = null
}

// Stand-in for kotlinx's FlowCollector as the decompiled lambdas call it, over LambdaContinuation markers: emit, dropping the value.
package app.core

interface MarkerFlowCollector {
    /**
     * Drops the value and returns null, while kotlinx's FlowCollector.emit hands it downstream.
     */
    fun emit(value: Any?, continuation: LambdaContinuation): Any? = null
}

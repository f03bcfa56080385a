// Stand-in for kotlinx's Flow as the decompiled lambdas call it, over LambdaContinuation markers: collect, emitting nothing.
package app.core

interface MarkerFlow {
    /**
     * Emits nothing and returns null at once, while a kotlinx Flow's collect calls the collector
     * for each value before it returns.
     */
    fun collect(collector: Any?, continuation: LambdaContinuation): Any? = null
}

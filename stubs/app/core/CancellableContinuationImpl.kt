// Stand-in for kotlinx's CancellableContinuationImpl: no coroutine is resumed.
package app.core

class CancellableContinuationImpl(mode: Int, delegate: LambdaContinuation) {
    fun initCancellability() {}

    fun invokeOnCancellation(handler: Any?) {}

    /**
     * Always suspended here; kotlinx's returns the value once resumed.
     */
    fun getResult(): Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

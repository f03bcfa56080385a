// Stand-in for kotlinx's CancellableContinuationImpl (il): no coroutine is resumed.
package app.core

class il(mode: Int, delegate: LambdaContinuation) {
    fun t() {}

    fun v(handler: Any?) {}

    fun r(): Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

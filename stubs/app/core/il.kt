// Stand-in for kotlinx's CancellableContinuationImpl (il): no coroutine is resumed.
package app.core

class il(mode: Int, delegate: du) {
    fun t() {}

    fun v(handler: Any?) {}

    fun r(): Any? = iv.COROUTINE_SUSPENDED
}

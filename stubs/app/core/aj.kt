// Stand-in for the channel case 7 of SuspendLambdaDispatch drains (aj): nothing to drain.
package app.core

interface aj {
    val a: Any?

    fun f() {}

    fun q() {}

    fun e(index: Int, continuation: LambdaContinuation): Any? = null
}

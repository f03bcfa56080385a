// Stand-in for the suspend helper case 6 of SuspendLambdaDispatch calls (ib2.m): returns at once.
package app.core

object ib2 {
    fun m(source: mg, target: ld, continuation: LambdaContinuation): Any? = null
}

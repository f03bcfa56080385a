// Stand-in for the suspend helper case 14 of SuspendLambdaDispatch calls (eb1.a): returns at once.
package app.core

object eb1 {
    fun a(scope: tr0, state: j7, continuation: LambdaContinuation): Any? = null
}

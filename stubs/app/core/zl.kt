// Stand-in for the flow case 9 of SuspendLambdaDispatch collects (zl): emits nothing.
package app.core

interface zl {
    fun f(collector: MarkerFlowCollector, continuation: LambdaContinuation): Any? = null
}

// Stand-in for Kotlin's SuspendLambda as SuspendLambdaDispatch extends it, over LambdaContinuation markers: create, invokeSuspend and context.
package app.core

abstract class MarkerSuspendLambda(arity: Int, completion: LambdaContinuation?) : LambdaContinuation {
    /**
     * A fresh ContextMap, while Kotlin's SuspendLambda takes its context from the completion.
     */
    val context = ContextMap()

    abstract fun create(value: Any?, completion: LambdaContinuation?): LambdaContinuation

    abstract fun invokeSuspend(result: Any?): Any?
}

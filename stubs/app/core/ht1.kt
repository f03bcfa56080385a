// Stand-in for Kotlin's SuspendLambda under its decompiled members (ht1): create as m, invokeSuspend as p, context as f.
package app.core

abstract class ht1(arity: Int, completion: du?) : du {
    val f = ContextMap()

    abstract fun m(value: Any?, completion: du?): du

    abstract fun p(result: Any?): Any?
}

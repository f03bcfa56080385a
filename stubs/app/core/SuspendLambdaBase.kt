// Stand-in for Kotlin's suspend lambda base under the names SlotScanner overrides: create and invokeSuspend.
package app.core

import kotlin.coroutines.Continuation

abstract class SuspendLambdaBase(completion: Continuation<Any?>?) {
    /**
     * This gives null here, whereas Kotlin's base throws UnsupportedOperationException when create
     * is not overridden.
     */
    open fun create(value: Any?, completion: Continuation<*>): Any? = null

    abstract fun invokeSuspend(result: Any?): Any?
}

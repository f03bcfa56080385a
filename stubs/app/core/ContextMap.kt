// Stand-in for Kotlin's CoroutineContext as MarkerSuspendLambda exposes it: get, finding nothing.
package app.core

class ContextMap {
    fun get(key: Any?): Any? = null
}

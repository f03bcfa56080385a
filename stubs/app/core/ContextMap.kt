// Stand-in for Kotlin's CoroutineContext as ht1 exposes it: get as h, finding nothing.
package app.core

class ContextMap {
    fun h(key: Any?): Any? = null
}

// Stand-in for kotlinx's Flow.first (w60.q): returns at once.
package app.core

object w60 {
    fun q(flow: Any?, predicate: ie1, continuation: LambdaContinuation): Any? = null
}

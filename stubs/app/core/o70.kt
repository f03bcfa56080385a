// Stand-in for kotlinx's awaitClose (o70.l): returns at once.
package app.core

object o70 {
    fun l(channel: kotlinx.coroutines.channels.ProducerScope<Any?>, onClose: Any?, continuation: LambdaContinuation): Any? = null
}

// Stand-in for kotlinx's awaitClose (o70.l): returns at once.
package app.core

object o70 {
    fun l(channel: jd1, onClose: Any?, continuation: LambdaContinuation): Any? = null
}

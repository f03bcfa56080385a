// Stand-in for Compose's detectTapGestures (uu1.d): no gestures are rebuilt.
package app.core

object uu1 {
    fun d(scope: tb1, onDoubleTap: Any?, onTap: mu, continuation: LambdaContinuation, mask: Int): Any? = null
}

// Stand-in for a scroller that flings by a packed velocity: no fling is rebuilt.
package app.core

interface FlingScroller {
    fun b(velocity: Long, fromUser: Boolean, continuation: LambdaContinuation): Any? = null
}

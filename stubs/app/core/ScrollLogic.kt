// Stand-in for Compose's ScrollingLogic (ScrollLogic) and its settle step: no scrolling is rebuilt.
package app.core

interface ScrollLogic {
    fun scroll(priority: ScrollPriority, block: Any?) {}

    fun applyDelta(delta: Long, fling: Boolean) {}

    fun toDistance(packed: Long): Float = 0f
}

fun settle(logic: ScrollLogic, packed: Long): Any? = null

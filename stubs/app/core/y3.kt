// Stand-in for Compose's anchored draggable state (y3): anchors, offset, bounds, mutex.
package app.core

interface y3 {
    val a: AnchorSet
    val f: OffsetState
    val d: Float
    val e: Float
    val g: Any?

    fun e(value: Float): Any? = null

    companion object {
        fun g(value: Float): Int = java.lang.Float.floatToIntBits(value)
    }
}

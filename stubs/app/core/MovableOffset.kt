// Stand-in for an offset that moves by a delta (MovableOffset): no animation is rebuilt.
package app.core

interface MovableOffset {
    val b: Float

    fun b(delta: Float, continuation: LambdaContinuation): Any? = null
}

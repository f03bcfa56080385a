// Stand-in for Compose's MonotonicFrameClock (FrameClock): withFrameNanos, no frames come.
package app.core

interface FrameClock {
    fun withFrameNanos(onFrame: Any?, continuation: LambdaContinuation): Any? = null
}

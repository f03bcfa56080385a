// Stand-in for Compose's MonotonicFrameClock (FrameClock): withFrameNanos as e, no frames come.
package app.core

interface FrameClock {
    fun e(onFrame: Any?, continuation: LambdaContinuation): Any? = null
}

// Stand-in for Compose's monotonicFrameClock lookup on a coroutine context.
package app.core

object FrameClocks {
    /**
     * Never fails, whereas Compose throws when the context holds no frame clock.
     */
    fun monotonicFrameClock(context: ContextMap): FrameClock = object : FrameClock {}
}

// Stand-in for Compose's monotonicFrameClock lookup (e60.x).
package app.core

object e60 {
    fun x(context: ContextMap): FrameClock = object : FrameClock {}
}

package app.core

/**
 * Steps from h(). Targets that f rejects are dropped silently.
 */
suspend fun lr0.stepBy(delta: Int) {
    try {
        f(h() + delta)
    } catch (e: IllegalArgumentException) {
        // A target outside the valid range is ignored.
    }
}

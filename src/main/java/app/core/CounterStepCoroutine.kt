package app.core

/**
 * Steps from currentPage(). Targets that moveToPage rejects are dropped silently.
 */
suspend fun PagerControl.stepBy(delta: Int) {
    try {
        moveToPage(currentPage() + delta)
    } catch (e: IllegalArgumentException) {
        // A target outside the valid range is ignored.
    }
}

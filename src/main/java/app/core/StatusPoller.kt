/*
 * Waits for a refresh, then animates the indicator with the weekday text only when it is non-empty
 * and its delay is finite; ready is set true whether or not an entry exists.
 */
package app.core

class StatusPoller(
    private val owner: StatusOwner
) {
    suspend fun run() {
        owner.awaitRefresh()

        val weekdayEntry = owner.currentWeekday()
            ?: run {
                owner.ready = true
                return
            }

        val (delayText, delay) = weekdayEntry

        owner.indicator?.let { textTarget ->
            if (delayText.isNotEmpty() && !delay.isInfinite()) {
                animateText(textTarget, delayText, delay)
            }
        }

        owner.ready = true
    }

}

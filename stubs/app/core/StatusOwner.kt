// Stand-in for the owner StatusPoller refreshes: no status is polled.
package app.core

interface StatusOwner {
    var ready: Boolean
    val indicator: Any?

    fun awaitRefresh() {}

    fun currentWeekday(): Pair<String, Double>? = null
}

fun animateText(target: Any, text: String, delay: Double) {}

// Stand-in for the duration source DurationSumSuspend sums over: no time is tracked.
package app.core

interface DurationSource {
    val tracker: DurationTracker

    fun pause(value: Long): Duration = Duration(0L)
}

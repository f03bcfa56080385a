// Stand-in for the tracker a DurationSource samples: no time is tracked.
package app.core

interface DurationTracker {
    fun sample(value: Long): Duration = Duration(0L)

    fun advance(value: Long, paused: Long): Duration = Duration(0L)
}

/*
 * Returns first plus the paused and advanced amounts, where pause and advance receive running sums
 * built from tracker samples.
 */
package app.core

internal suspend fun DurationSource.sumDurations(first: Duration): Duration {
    val firstValue = first.value
    val sum1 = Duration.sum(firstValue, tracker.sample(firstValue).value)
    val paused = pause(sum1).value
    val sum3 = Duration.sum(sum1, paused)
    val advanced = tracker.advance(sum3, paused).value
    return Duration(Duration.sum(firstValue, Duration.sum(paused, advanced)))
}

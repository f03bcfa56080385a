package app.core

/**
 * Tracks [rule] with the given host and returns the code carried by the first result.
 */
abstract class ConstraintTrackingRunner {

    companion object {
        @JvmStatic
        suspend fun awaitResult(
            host: TrackingHost,
            rule: Rule
        ): Int {
            // Only the first value of the mapped flow is awaited; later emissions are ignored.
            val trackedFlow = host.track(rule)
            val mapper = WorkConstraints(rule, null, 1)
            val mappedFlow = ConstrainedFlow(trackedFlow, mapper, 2)
            val source = SuspendCallable(mappedFlow, 0)
            val result = FlowUtils.awaitFirst(source)
            // Throws ClassCastException if that first value is not a WorkerResult.
            return (result as WorkerResult).code
        }

        init {
            LogTags.tag("ConstraintTrkngWrkr")
        }

        const val ZERO = 0
    }
}

// Stand-in for Kotlin's Duration as DurationSumSuspend uses it: the raw value and its sum.
package app.core

class Duration(val value: Long) {
    companion object {
        /**
         * Plain addition of raw values; Kotlin's Duration plus handles units, infinity and
         * overflow.
         */
        fun sum(first: Long, second: Long): Long = first + second
    }
}

// Stand-in for Compose's snap fling behavior inputs (SnapFlingProvider): no fling is rebuilt.
package app.core

import androidx.compose.runtime.State

interface SnapFlingProvider {
    val density: Any?
    val listState: State<Any?>
    val lowerBound: Any?

    fun approach(spec: DecaySpec, initialValue: Float, velocity: Float, consumer: OffsetConsumer): Any?
}

// Stand-in for Compose's snap settle animation (animateSnap): no fling is rebuilt, so it returns at once.
package app.core

fun animateSnap(spec: DecaySpec, initialValue: Float, targetValue: Float, state: Any?, lowerBound: Any?, consumer: OffsetConsumer): Any = Unit

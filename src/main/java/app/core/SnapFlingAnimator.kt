/*
 * Performs a snapping fling on a list in two phases. First, the provider's approach phase decays
 * the initial velocity while reporting offsets to the sink. Then the visible items are scanned for
 * the nearest centring offset on each side of zero, and a settle animation moves to the offset
 * picked by the remaining velocity. One FloatHolder carries the current offset through both
 * phases, shared by two OffsetConsumer instances that differ in their last argument.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SnapFlingAnimator(
    private val layoutProvider: SnapFlingProvider,
    private val initialVelocity: Float,
    private val onOffset: OffsetSink,
    private val decaySpec: DecaySpec
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        val density = layoutProvider.density
        ScopeFactory.prepareFling(density, initialVelocity)
        val animatable = FloatHolder()
        // This gives a zero signed like the velocity, for example -0.0 for -1200.
        animatable.value = Math.signum(initialVelocity) * 0.0f
        onOffset.accept(animatable.value)
        val initialValue = animatable.value
        val approachConsumer = OffsetConsumer(animatable, onOffset, 0)
        val approachResult = layoutProvider.approach(
            decaySpec,
            initialValue,
            initialVelocity,
            approachConsumer
        ) as FlingResult
        // This is the velocity left over after the approach phase, and it decides the snap side
        // below.
        val velocity = (approachResult.velocity() as Number).toFloat()
        val orientation = (layoutProvider.listState.value as ListStateHolder).state
        val snapInfo = orientation.layoutInfo().visibleItems
        val size = snapInfo.size
        // These track the nearest offset at or above zero and at or below zero. They stay infinite
        // when no item qualifies.
        var minPositiveOffset = Float.POSITIVE_INFINITY
        var minNegativeOffset = Float.NEGATIVE_INFINITY

        for (i in 0 until size) {
            var scrollItem: VisibleItem? = null
            val nextItem = snapInfo[i]
            if (nextItem != null) {
                scrollItem = nextItem
            }
            if (scrollItem != null && scrollItem.ignoredForSnap) continue
            val layoutInfo = orientation.layoutInfo()
            // viewportSize is packed into a Long: the low 32 bits are used for a vertical axis and
            // the high 32 bits otherwise.
            val orientationFlag = if (layoutInfo.orientation == ScrollAxis.Vertical) (layoutInfo.viewportSize() and 0xFFFFFFFFL).toInt()
            else (layoutInfo.viewportSize() shr 32).toInt()
            val startOffset = -orientation.layoutInfo().viewportStartOffset
            val afterPadding = orientation.layoutInfo().afterContentPadding
            val itemSize = nextItem!!.size
            // This is the offset that would centre the item. For example, with viewport 1000,
            // start offset 0, after padding 100 and item size 200, the centred start is 900/2 -
            // 100 = 350, so an item at offset 500 gives 150.
            val nextItemCenter = nextItem.offset.toFloat() -
                    ((orientationFlag - startOffset - afterPadding) / 2 - itemSize / 2).toFloat()

            // An exactly centred item (0) qualifies for both sides.
            if (nextItemCenter <= 0.0f && nextItemCenter > minNegativeOffset) {
                minNegativeOffset = nextItemCenter
            }
            if (nextItemCenter >= 0.0f && nextItemCenter < minPositiveOffset) {
                minPositiveOffset = nextItemCenter
            }
        }
        val snapSpec = (orientation.layoutInfoState.value as ListLayoutInfo).density
        // Below 400 dp/s in magnitude, the snap goes to whichever side is closer, with ties going
        // positive. Otherwise the velocity's sign picks the side: a fast positive fling takes
        // minPositiveOffset.
        val direction = when {
            Math.abs(velocity) < snapSpec.dpToPx(400.0f) -> 0
            velocity > 0.0f -> 1
            else -> 2
        }
        var targetOffset = when (direction) {
            0 -> if (Math.abs(minPositiveOffset) <= Math.abs(minNegativeOffset)) minPositiveOffset else minNegativeOffset
            1 -> minPositiveOffset
            2 -> minNegativeOffset
            else -> 0.0f
        }
        // If no item lay on the chosen side, the target falls back to 0.
        if (targetOffset == Float.POSITIVE_INFINITY || targetOffset == Float.NEGATIVE_INFINITY) {
            targetOffset = 0.0f
        }
        if (java.lang.Float.isNaN(targetOffset)) {
            ErrorReporter.fail("calculateSnapOffset returned NaN. Please use a valid value.")
        }
        animatable.value = targetOffset
        val targetVelocity = FlingStates.copyOf(approachResult, 0.0f, 0.0f, 30)
        val lowerBound = layoutProvider.lowerBound
        val settleConsumer = OffsetConsumer(animatable, onOffset, 1)
        return animateSnap(
            decaySpec,
            targetOffset,
            targetOffset,
            targetVelocity,
            lowerBound,
            settleConsumer
        )
    }
}

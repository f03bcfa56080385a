/*
 * Starts a size animation from the current width and height in durationState and the padding in
 * paddingState, using the given delta and axis, with a new ScaleTarget.
 */
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.DpSize

suspend fun animateSize(
    spec: AnimationSpec<Float>,
    delta: Float,
    horizontal: Boolean,
    durationState: MutableState<Size>,
    paddingState: MutableState<DpSize>
) {
    // The state values are read once at call time, so later changes to either state don't reach
    // this call.
    animateSizeImpl(
        spec = spec,
        currentWidth = durationState.value.width,
        currentHeight = durationState.value.height,
        deltaValue = delta,
        horizontal = horizontal,
        paddingDp = paddingState.value,
        target = ScaleTarget()
    )
}

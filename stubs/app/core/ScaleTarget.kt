// Stand-in for the scale target of animateSize, and animateSizeImpl: no animation is rebuilt.
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.DpSize

class ScaleTarget

fun animateSizeImpl(spec: AnimationSpec<Float>, currentWidth: Float, currentHeight: Float, deltaValue: Float, horizontal: Boolean, paddingDp: DpSize, target: ScaleTarget) {}

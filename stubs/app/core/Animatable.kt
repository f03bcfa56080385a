// Stand-in for Compose's Animatable: animateTo, returning at once.
package app.core

import androidx.compose.animation.core.AnimationSpec

interface Animatable {
    companion object {
        fun animateTo(animatable: Animatable, target: Float, spec: AnimationSpec<Float>, continuation: LambdaContinuation): Any? = null
    }
}

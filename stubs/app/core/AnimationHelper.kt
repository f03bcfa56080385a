// Stand-in for the animation target DeviceActionContinuation drives, and the default spring.
package app.core

import androidx.compose.animation.core.spring

interface AnimationHelper {
    fun animateWith(velocity: PackedVelocity, spec: Any?) {}
}

val defaultSpring = spring<Float>()

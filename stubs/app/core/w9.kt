// Stand-in for Compose's Animatable (w9): animateTo as a, returning at once.
package app.core

interface w9 {
    companion object {
        fun a(animatable: w9, target: Float, spec: b32, continuation: LambdaContinuation): Any? = null
    }
}

// Stand-in for the per-frame step of a scroll animation: no scrolling is rebuilt, so a frame does nothing.
package app.core

class AnimationStep(progress: AnimationProgress, logic: ScrollLogic, session: ScrollSession) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {}
}

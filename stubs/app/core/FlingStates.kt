// Stand-in for Compose's AnimationState.copy (FlingStates.copyOf): returns the state unchanged.
package app.core

object FlingStates {
    fun copyOf(state: FlingResult, value: Float, velocity: Float, mask: Int): Any? = state
}

// Stand-in for Compose's tap-gesture state: pendingStep is the step run before the next action.
package app.core

interface TapGestureState {
    val pendingStep: (() -> Unit)?
}

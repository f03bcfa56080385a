// Stand-in for Compose's tap-gesture state (mv1): u is the pending step run before the next action.
package app.core

interface mv1 {
    val u: (() -> Unit)?
}

// Stand-in for Compose's AnimationResult of a fling (FlingResult): its velocity.
package app.core

interface FlingResult {
    fun velocity(): Any
}

// Stand-in for Compose's pointer input owner: the current event.
package app.core

interface PointerOwner {
    val currentEvent: PointerEvent
}

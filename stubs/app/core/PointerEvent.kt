// Stand-in for Compose's PointerEvent: its changes.
package app.core

interface PointerEvent {
    val changes: List<Any?>
}

// Stand-in for the drag state PointerGestureSuspend reads: its packed position.
package app.core

interface DragState {
    val position: Long
}

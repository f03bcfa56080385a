// Stand-in for the holder of a lazy list state (ListStateHolder).
package app.core

interface ListStateHolder {
    val state: SnapListState
}

// Stand-in for Compose's LazyListState as the snap fling reads it: layout info.
package app.core

import androidx.compose.runtime.State

interface SnapListState {
    val layoutInfoState: State<Any?>

    fun layoutInfo(): SnapLayoutInfo
}

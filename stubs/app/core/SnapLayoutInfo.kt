// Stand-in for Compose's LazyListLayoutInfo (SnapLayoutInfo): the fields the snap fling reads.
package app.core

interface SnapLayoutInfo {
    val visibleItems: List<VisibleItem?>
    val orientation: ScrollAxis
    val viewportStartOffset: Int
    val afterContentPadding: Int

    fun viewportSize(): Long
}

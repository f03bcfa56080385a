// Stand-in for Compose's LazyListItemInfo (VisibleItem): offset, size, snap flag.
package app.core

interface VisibleItem {
    val offset: Int
    val size: Int
    val ignoredForSnap: Boolean
}

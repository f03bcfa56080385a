// Stand-in for Compose's scrollable node (ScrollNode): its scroll logic.
package app.core

interface ScrollNode {
    val logic: ScrollLogic
}

// Stand-in for the anchors of a y3: the selected index.
package app.core

interface AnchorSet {
    fun b(): Int
}

// Stand-in for the offset holder of a y3: its cell.
package app.core

interface OffsetState {
    val e: ValueCell
}

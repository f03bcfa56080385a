// Stand-in for a holder of one ValueCell.
package app.core

interface CellHolder {
    val a: ValueCell
}

// Stand-in for the slot cursor SlotScanner writes: one int.
package app.core

class SlotCursor {
    var value: Int = 0
}

// Stand-in for the slot cursor SlotScanner writes (Cursor2): one int.
package app.core

class Cursor2 {
    var value: Int = 0
}

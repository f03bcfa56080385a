// Stand-in for Room's ObservedTableStates: needs-sync flag, lock, counts, states.
package app.core

import java.util.concurrent.locks.ReentrantLock

class ObservedTableStates(size: Int) {
    var a = false
    val b: Any = ReentrantLock()
    val c: Any = LongArray(size)
    val d: Any = BooleanArray(size)
}

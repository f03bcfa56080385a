// Stand-in for Room's ObservedTableStates: needs-sync flag, lock, counts, states.
package app.core

import java.util.concurrent.locks.ReentrantLock

class ObservedTableStates(size: Int) {
    var needsSync = false
    val lock = ReentrantLock()
    val tableObserversCount = LongArray(size)
    val tableObservedState = BooleanArray(size)
}

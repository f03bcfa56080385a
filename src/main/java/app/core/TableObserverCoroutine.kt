package app.core

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock

suspend fun checkInvalidatedTables(
    db: us1,
    resolvedTableNames: z22
): Set<*> {
    // When c() is true, nothing is queried and no tables are reported.
    if (db.c()) {
        return emptySet<Any?>()
    }

    return try {
        db.e(q12.IMMEDIATE, r(resolvedTableNames, null, 26)) as Set<*>
    } catch (e: SQLException) {
        // A database error is reported as no invalidated tables.
        emptySet<Any?>()
    }
}

suspend fun syncTriggers(
    db: us1,
    resolvedTableNames: z22
) {
    if (db.c()) {
        return
    }

    val tracker = resolvedTableNames.h
    var args: Array<i31>? = null
    val cleanup = tracker.c as LongArray
    val lock = tracker.b as ReentrantLock
    lock.lock()
    try {
        // This runs only when the flag is set. The flag is cleared under the lock, so each change
        // is handled once.
        if (tracker.a) {
            tracker.a = false
            val changeState = tracker.d as BooleanArray
            var anyChanges = false
            val actions = Array(cleanup.size) { index ->
                val newState = cleanup[index] > 0L
                if (newState != changeState[index]) {
                    changeState[index] = newState
                    anyChanges = true
                    if (newState) i31.ADD else i31.REMOVE
                } else {
                    i31.NO_OP
                }
            }
            if (anyChanges) {
                args = actions
            }
        }
    } finally {
        lock.unlock()
    }

    // Triggers are applied outside the lock, and only when some table changed state.
    if (args != null) {
        val cleanupHandler = y22(args, resolvedTableNames, db, null)
        db.e(q12.IMMEDIATE, cleanupHandler)
    }
}

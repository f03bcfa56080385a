/*
 * Provides two suspend helpers for trigger-based table invalidation. `checkInvalidatedTables`
 * reads the invalidated tables inside an immediate transaction. `syncTriggers` aligns each table's
 * observed flag with its observer count, then applies the resulting add and remove operations in
 * an immediate transaction. Both return without touching the database when a transaction is
 * already open. The operations are computed under the tracker's lock, and the database work runs
 * only after that lock is released.
 */
package app.core

import android.database.SQLException

suspend fun checkInvalidatedTables(
    db: Transactor,
    resolvedTableNames: TriggerBasedInvalidationTracker
): Set<*> {
    // When inTransaction() is true, nothing is queried and no tables are reported.
    if (db.inTransaction()) {
        return emptySet<Any?>()
    }

    return try {
        db.withTransaction(SQLiteTransactionType.IMMEDIATE, InvalidatedTablesLambda(resolvedTableNames, null, 26)) as Set<*>
    } catch (e: SQLException) {
        // A database error is reported as no invalidated tables.
        emptySet<Any?>()
    }
}

suspend fun syncTriggers(
    db: Transactor,
    resolvedTableNames: TriggerBasedInvalidationTracker
) {
    if (db.inTransaction()) {
        return
    }

    val tracker = resolvedTableNames.h
    var args: Array<ObserveOp>? = null
    val observerCounts = tracker.tableObserversCount
    val lock = tracker.lock
    lock.lock()
    try {
        // `needsSync` is cleared before the state is compared, so a change made later sets it
        // again and causes another pass.
        if (tracker.needsSync) {
            tracker.needsSync = false
            val changeState = tracker.tableObservedState
            var anyChanges = false
            // Each index gets ADD when its count is positive but its flag is false, REMOVE when
            // its count is zero and its flag is true, and NO_OP otherwise. For example, counts [2,
            // 0] with flags [false, false] give [ADD, NO_OP].
            val actions = Array(observerCounts.size) { index ->
                val newState = observerCounts[index] > 0L
                if (newState != changeState[index]) {
                    changeState[index] = newState
                    anyChanges = true
                    if (newState) ObserveOp.ADD else ObserveOp.REMOVE
                } else {
                    ObserveOp.NO_OP
                }
            }
            // `args` stays null when no flag changed, and the transaction below is then skipped.
            if (anyChanges) {
                args = actions
            }
        }
    } finally {
        lock.unlock()
    }

    if (args != null) {
        val syncBlock = TriggerSyncBlock(args, resolvedTableNames, db, null)
        db.withTransaction(SQLiteTransactionType.IMMEDIATE, syncBlock)
    }
}

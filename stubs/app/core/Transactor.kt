// Stand-in for Room's Transactor, the pooled SQLite connection: a transaction check and a transaction that runs nothing.
package app.core

interface Transactor {
    fun inTransaction(): Boolean = true

    /**
     * The block never runs and null comes back, unlike Room, which runs it in a transaction.
     */
    fun withTransaction(type: SQLiteTransactionType, block: Any?): Any? = null
}

// Stand-in for Room's transaction type (Transactor.SQLiteTransactionType).
package app.core

enum class SQLiteTransactionType { IMMEDIATE }

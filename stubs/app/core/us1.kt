// Stand-in for Room's SQLite connection pool (us1): closed check and a transaction that runs nothing.
package app.core

interface us1 {
    fun c(): Boolean = true

    fun e(type: q12, block: Any?): Any? = null
}

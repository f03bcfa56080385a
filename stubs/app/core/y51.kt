// Stand-in for Kotlin's enum ordinal read (y51.r).
package app.core

object y51 {
    fun r(value: Any?): Int = (value as? Enum<*>)?.ordinal ?: 0
}

// Stand-in for Compose's PointerInputChange (PointerSample): position, time and consume.
package app.core

interface PointerSample {
    val position: Long
    val timeMillis: Long

    fun consume() {}
}

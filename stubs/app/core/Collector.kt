// Stand-in for the sequence builder scope SlotScanner yields into (Collector): emit does nothing.
package app.core

interface Collector {
    fun emit(value: Any?, continuation: Any?): Any? = null
}

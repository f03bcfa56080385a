// Stand-in for the decompiled unregister lambda of a constraint listener (o.c).
package app.core

object o {
    fun c(controller: ud, listener: td, kind: Int): Any? = null
}

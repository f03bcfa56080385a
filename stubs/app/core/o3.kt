// Stand-in for Compose's context keys and log helper (o3): the key and k.
package app.core

object o3 {
    val O: Any? = null

    fun k(): Any? = null
}

// Stand-in for the decompiled frame callback lambda (u4.l).
package app.core

object u4 {
    val l: Any? = null
}

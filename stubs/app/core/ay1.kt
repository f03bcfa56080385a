// Stand-in for kotlinx's frame-clock error (ay1.b): throws.
package app.core

object ay1 {
    fun b(): Nothing = throw IllegalStateException()
}

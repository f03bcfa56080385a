// Stand-in for Kotlin's intrinsic error helpers (hc): each throws.
package app.core

object hc {
    fun o(message: String): Nothing = throw IllegalStateException(message)

    fun d(): Nothing = throw IllegalStateException()

    fun m(): Nothing = throw NoWhenBranchMatchedException()
}

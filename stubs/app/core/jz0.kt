// Stand-in for Compose's MutableInteractionSource (jz0): its interactions flow and emit as b, dropping the value.
package app.core

interface jz0 {
    val a: Any?

    fun b(collector: Any?, continuation: LambdaContinuation): Any? = null

    suspend fun b(interaction: Any?) {}
}

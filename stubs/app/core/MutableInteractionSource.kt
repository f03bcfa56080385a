// Stand-in for Compose's MutableInteractionSource: its interactions flow and emit, dropping the value.
package app.core

interface MutableInteractionSource {
    val interactions: Any?

    fun emit(interaction: Any?, continuation: LambdaContinuation): Any? = null

    /**
     * Does nothing, while Compose's emit sends the interaction to the interactions flow.
     */
    suspend fun emit(interaction: Any?) {}
}

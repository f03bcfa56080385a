// Stand-in for a state mutated under a priority (MutatorState): returns at once.
package app.core

interface MutatorState {
    fun f(priority: androidx.compose.foundation.MutatePriority, block: Function2<Any?, Any?, Any?>, continuation: LambdaContinuation): Any? = null
}

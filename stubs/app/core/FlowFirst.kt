// Stand-in for kotlinx's Flow.first with a predicate: returns at once.
package app.core

object FlowFirst {
    fun first(flow: Any?, predicate: StatePredicateLambda, continuation: LambdaContinuation): Any? = null
}

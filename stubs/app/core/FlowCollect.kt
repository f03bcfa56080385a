// Stand-in for kotlinx's collect helper: collects nothing.
package app.core

object FlowCollect {
    fun collect(flow: Any?, collector: f7, continuation: LambdaContinuation): Any? = null
}

// Stand-in for kotlinx's Flow.first (FlowUtils.awaitFirst): no constraints are tracked, so it gives no value.
package app.core

object FlowUtils {
    fun awaitFirst(source: SuspendCallable): Any? = null
}

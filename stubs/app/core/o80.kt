// Stand-in for kotlinx's FlowCollector as the decompiled lambdas call it (o80): emit as j, dropping the value.
package app.core

interface o80 {
    fun j(value: Any?, continuation: LambdaContinuation): Any? = null
}

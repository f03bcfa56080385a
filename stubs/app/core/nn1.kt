// Stand-in for kotlinx's collect helper (nn1.k): collects nothing.
package app.core

object nn1 {
    fun k(flow: Any?, collector: f7, continuation: LambdaContinuation): Any? = null
}

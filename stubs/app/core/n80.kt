// Stand-in for kotlinx's Flow as the decompiled lambdas call it (n80): collect as a, emitting nothing.
package app.core

interface n80 {
    fun a(collector: Any?, continuation: LambdaContinuation): Any? = null
}

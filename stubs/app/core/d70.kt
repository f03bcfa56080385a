// Stand-in for Kotlin's intercepted (d70.B): returns the continuation.
package app.core

object d70 {
    fun B(continuation: LambdaContinuation): LambdaContinuation = continuation
}

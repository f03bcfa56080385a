// Stand-in for Kotlin's intercepted on a LambdaContinuation: returns the continuation.
package app.core

fun LambdaContinuation.intercepted(): LambdaContinuation = this

// Stand-in for Kotlin's Result.throwOnFailure on an untyped result: x60.P.
package app.core

fun Any?.throwOnFailure() = x60.P(this)

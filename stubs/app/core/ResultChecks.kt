// Stand-in for Kotlin's Result.throwOnFailure on an untyped result.
package app.core

fun Any?.throwOnFailure() = CoroutineUtils.throwOnFailure(this)

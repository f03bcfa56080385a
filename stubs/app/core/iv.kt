// Stand-in for Kotlin's CoroutineSingletons (iv): the suspended marker.
package app.core

object iv {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

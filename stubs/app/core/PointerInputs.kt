// Stand-in for Compose's pointer await helpers (PointerInputs): no gestures are rebuilt, so nothing arrives.
package app.core

import kotlinx.coroutines.CoroutineScope

object PointerInputs {
    val NONE: StateHolder? = null

    fun awaitPointer(scope: PointerInputScope, requireUnconsumed: Boolean, phase: InputPhase): Any? = null

    fun awaitNextPointer(scope: PointerInputScope, mask: Int): Any? = null

    fun awaitPointerAt(scope: PointerInputScope, phase: InputPhase): Any? = null

    fun launchBlock(scope: CoroutineScope, job: Any?, block: Any?) {}
}

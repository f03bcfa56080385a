// Stand-in for Compose's press gesture action: run runs it with its argument.
package app.core

interface PressGestureAction {
    suspend fun run(argument: PointerPosition)
}

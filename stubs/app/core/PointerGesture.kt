// Stand-in for the gesture outcomes PointerGestureSuspend returns.
package app.core

enum class PointerGesture { Drag, Up, Cancel }

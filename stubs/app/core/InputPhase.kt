// Stand-in for Compose's PointerEventPass (InputPhase): the passes used.
package app.core

enum class InputPhase { Initial, Main }

// Stand-in for Compose's MutatePriority as the scroll logic names it (ScrollPriority).
package app.core

enum class ScrollPriority { UserInput }

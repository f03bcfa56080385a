// Stand-in for Compose's MutatePriority as awaitValue names it (RunPriority).
package app.core

enum class RunPriority { Default }

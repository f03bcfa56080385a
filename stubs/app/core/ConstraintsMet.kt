// Stand-in for WorkManager's ConstraintsMet.
package app.core

object ConstraintsMet : ConstraintsState

// Stand-in for WorkManager's ConstraintsNotMet: made with a reason that nothing reads.
package app.core

class ConstraintsNotMet(reason: Any?) : ConstraintsState

// Stand-in for WorkManager's ConstraintsNotMet (et): made with a reason that nothing reads.
package app.core

class et(reason: Any?) : ft

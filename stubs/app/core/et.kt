// Stand-in for WorkManager's ConstraintsNotMet (et): its reason.
package app.core

class et(val reason: Any?) : ft

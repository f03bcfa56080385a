// Stand-in for WorkManager's ConstraintsState (ft).
package app.core

interface ft

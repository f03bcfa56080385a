// Stand-in for WorkManager's ConstraintsState.
package app.core

interface ConstraintsState

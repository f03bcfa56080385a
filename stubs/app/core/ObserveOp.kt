// Stand-in for Room's ObservedTableStates.ObserveOp.
package app.core

enum class ObserveOp { NO_OP, ADD, REMOVE }

// Stand-in for Room's ObserveOp (i31).
package app.core

enum class i31 { NO_OP, ADD, REMOVE }

// Stand-in for WorkManager's ConstraintsMet (dt.a).
package app.core

object dt : ft {
    val a: ft = this
}

// Stand-in for a packed fling velocity and its reverse flag (g30).
package app.core

interface g30 {
    val a: Long
    val b: Boolean
}

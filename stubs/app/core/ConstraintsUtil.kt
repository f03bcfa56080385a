// Stand-in for Compose's Constraints readers (ConstraintsUtil): hands on to the real Constraints.
package app.core

import androidx.compose.ui.unit.Constraints

object ConstraintsUtil {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
}

// Stand-in for Compose's popup layout view: its locationOnScreen, composeView and updateParentBounds.
package app.core

import android.view.View

interface PopupLayout {
    val locationOnScreen: IntArray
    val isAttachedToWindow: Boolean
    val composeView: View

    fun updateParentBounds() {}
}

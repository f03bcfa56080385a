// Stand-in for Compose's popup layout view (ac1): its location, anchor view and update.
package app.core

import android.view.View

interface ac1 {
    val G: IntArray
    val isAttachedToWindow: Boolean
    val q: View

    fun p() {}
}

// Stand-in for Compose's View.compositionContext read (compositionContext): none is set.
package app.core

import android.view.View

object WindowRecomposer {
    fun compositionContext(view: View): Any? = null
}

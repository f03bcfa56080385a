// Stand-in for Compose's View.compositionContext read (d92.a): none is set.
package app.core

import android.view.View

object d92 {
    fun a(view: View): Any? = null
}

// Stand-in for Compose's SnackbarHostState (oo1): current snackbar and show.
package app.core

interface oo1 {
    val b: ValueCell

    fun a(message: mo1, continuation: LambdaContinuation): Any? = null
}

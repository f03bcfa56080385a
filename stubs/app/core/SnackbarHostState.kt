// Stand-in for Compose's SnackbarHostState: the current snackbar and showSnackbar, which shows nothing.
package app.core

interface SnackbarHostState {
    val currentSnackbarData: ValueCell

    /**
     * This returns null at once, whereas Compose's showSnackbar suspends until dismissal and gives
     * a SnackbarResult.
     */
    fun showSnackbar(visuals: SnackbarVisualsImpl, continuation: LambdaContinuation): Any? = null
}

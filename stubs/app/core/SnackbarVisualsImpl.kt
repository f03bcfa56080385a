// Stand-in for Compose's snackbar visuals built from a message: only its constructor.
package app.core

class SnackbarVisualsImpl(message: String, kind: Int)

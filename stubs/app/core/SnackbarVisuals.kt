// Stand-in for Compose's SnackbarVisuals: its duration.
package app.core

interface SnackbarVisuals {
    val duration: Any?
}

// Stand-in for Compose's SnackbarData: its visuals and dismiss.
package app.core

interface SnackbarData {
    val visuals: SnackbarVisuals

    fun dismiss() {}
}

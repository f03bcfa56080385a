// Stand-in for Compose's SnackbarData (lo1): its visuals and dismiss.
package app.core

interface lo1 {
    val a: SnackbarVisuals

    fun a() {}
}

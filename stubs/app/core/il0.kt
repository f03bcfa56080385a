// Stand-in for kotlinx's Job (il0): cancel as a, does nothing.
package app.core

interface il0 {
    fun a(cause: Any?) {}
}

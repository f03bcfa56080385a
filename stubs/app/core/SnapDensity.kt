// Stand-in for Compose's Density as the snap fling uses it (SnapDensity).
package app.core

interface SnapDensity {
    fun dpToPx(dp: Float): Float
}

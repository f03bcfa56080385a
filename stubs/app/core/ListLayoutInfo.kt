// Stand-in for the measured lazy list result the snap fling reads (ListLayoutInfo): its density.
package app.core

interface ListLayoutInfo {
    val density: SnapDensity
}

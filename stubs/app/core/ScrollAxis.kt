// Stand-in for Compose's Orientation (ScrollAxis).
package app.core

enum class ScrollAxis { Vertical, Horizontal }

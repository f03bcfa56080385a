// Stand-in for Compose's Animatable offset a snap fling moves (FloatHolder): one float.
package app.core

class FloatHolder {
    var value: Float = 0f
}

// Stand-in for Compose's Animatable offset a snap fling moves (FloatHolder): one float, which a
// flow collector updates through its state.
package app.core

class FloatHolder {
    var value: Float = 0f

    val state: FloatHolder get() = this

    fun update(value: Float) {
        this.value = value
    }
}

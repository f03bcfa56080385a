// Stand-in for a Compose state cell read and written through getValue and setValue.
package app.core

class ValueCell {
    /**
     * Always null, ignoring setValue.
     */
    fun getValue(): Any? = null

    fun setValue(value: Any?) {}
}

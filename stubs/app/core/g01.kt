// Stand-in for Compose's MutableState (g01): one value.
package app.core

interface g01<T> {
    var value: T
}

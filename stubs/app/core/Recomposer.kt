// Stand-in for Compose's Recomposer: its currentState flow.
package app.core

interface Recomposer {
    val currentState: Any?
}

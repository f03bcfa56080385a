// Stand-in for Compose's Recomposer (ke1): its state flow.
package app.core

interface ke1 {
    val u: Any?
}

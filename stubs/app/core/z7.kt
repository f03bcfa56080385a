// Stand-in for Compose's text input session owner (z7): its session holder.
package app.core

interface z7 {
    val f: SessionHolder
}

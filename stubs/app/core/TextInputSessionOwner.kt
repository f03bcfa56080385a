// Stand-in for Compose's text input session owner: its session holder.
package app.core

interface TextInputSessionOwner {
    val sessionHolder: SessionHolder
}

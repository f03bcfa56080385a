// Stand-in for Compose's pointer input scope under its decompiled members (owner, viewConfiguration).
package app.core

interface PointerInputScope {
    val owner: PointerOwner

    fun viewConfiguration() {}
}

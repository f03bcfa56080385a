// Stand-in for Compose's pointer position argument: passed on, no members are called.
package app.core

interface PointerPosition

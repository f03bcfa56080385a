// Stand-in for a text input session token: b does nothing.
package app.core

interface SessionToken {
    fun b() {}
}

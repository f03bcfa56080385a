// Stand-in for the session holder of a TextInputSessionOwner: its token and current handle.
package app.core

import java.util.concurrent.atomic.AtomicReference

class SessionHolder(val token: SessionToken) {
    val currentHandle = AtomicReference<Any?>()
}

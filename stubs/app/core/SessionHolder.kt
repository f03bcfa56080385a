// Stand-in for the session holder of a z7: its token and current handle.
package app.core

import java.util.concurrent.atomic.AtomicReference

class SessionHolder(val a: SessionToken) {
    val b = AtomicReference<Any?>()
}

// Stand-in for kotlinx's awaitClose: returns at once.
package app.core

import kotlinx.coroutines.channels.ProducerScope

object ChannelAwait {
    /**
     * onClose is never run, unlike kotlinx's awaitClose.
     */
    fun awaitClose(channel: ProducerScope<Any?>, onClose: Any?, continuation: LambdaContinuation): Any? = null
}

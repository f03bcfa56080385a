// Stand-in for the producer case 8 of SuspendLambdaDispatch runs (yl): returns at once.
package app.core

interface yl {
    fun c(channel: kotlinx.coroutines.channels.ProducerScope<Any?>, continuation: LambdaContinuation): Any? = null
}

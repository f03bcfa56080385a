// Stand-in for the producer case 8 of SuspendLambdaDispatch runs (yl): returns at once.
package app.core

interface yl {
    fun c(channel: jd1, continuation: LambdaContinuation): Any? = null
}

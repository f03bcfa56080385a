// Stand-in for the suspend source case 19 of SuspendLambdaDispatch awaits (ch): gives nothing.
package app.core

interface ch {
    fun u(continuation: LambdaContinuation): Any? = null
}

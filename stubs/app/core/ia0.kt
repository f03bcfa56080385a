// Stand-in for the focus state case 5 of SuspendLambdaDispatch reads (ia0).
package app.core

interface ia0 {
    fun a(): Boolean = false
}

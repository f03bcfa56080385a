// Stand-in for the close helper case 7 of SuspendLambdaDispatch calls (ax0.M): does nothing.
package app.core

object ax0 {
    fun M(value: Any?) {}
}

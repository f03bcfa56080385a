// Stand-in for the holder case 25 of SuspendLambdaDispatch reads its animatable from (om).
package app.core

interface om {
    val c: Any?
}

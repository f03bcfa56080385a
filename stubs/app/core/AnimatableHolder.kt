// Stand-in for the holder case 25 of SuspendLambdaDispatch reads its animatable from.
package app.core

interface AnimatableHolder {
    val animatable: Animatable
}

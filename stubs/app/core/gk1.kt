// Stand-in for the scroll node case 22 of SuspendLambdaDispatch flings (gk1).
package app.core

interface gk1 {
    val R: FlingScroller
}

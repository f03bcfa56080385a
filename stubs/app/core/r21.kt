// Stand-in for the holder case 18 of SuspendLambdaDispatch mutates through (r21).
package app.core

interface r21 {
    val a: MutatorState
}

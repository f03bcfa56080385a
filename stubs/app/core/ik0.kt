// Stand-in for the flow source case 13 of SuspendLambdaDispatch reads (ik0).
package app.core

interface ik0 {
    fun a(): MarkerFlow
}

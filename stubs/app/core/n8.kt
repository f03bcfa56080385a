// Stand-in for the owner case 21 of SuspendLambdaDispatch collects from (n8): its flow source.
package app.core

interface n8 {
    val s: ik0
}

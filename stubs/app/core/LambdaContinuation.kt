// Stand-in for Kotlin's Continuation as the decompiled Compose lambdas pass it: a marker, no members are called.
package app.core

interface LambdaContinuation

// Stand-in for a Compose/kotlinx type SuspendLambdaDispatch only casts to: empty.
package app.core

interface aj0

// Stand-in for the decompiled Room lambda that reads invalidated tables: only its constructor.
package app.core

class InvalidatedTablesLambda(source: TriggerBasedInvalidationTracker, completion: Any?, kind: Int)

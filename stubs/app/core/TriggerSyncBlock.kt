// Stand-in for the decompiled Room lambda that applies trigger changes: only its constructor.
package app.core

class TriggerSyncBlock(ops: Array<ObserveOp>, source: TriggerBasedInvalidationTracker, db: Transactor, completion: Any?)

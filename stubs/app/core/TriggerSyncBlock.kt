// Stand-in for the decompiled Room lambda that applies trigger changes: only its constructor.
package app.core

class TriggerSyncBlock(ops: Array<ObserveOp>, source: z22, db: Transactor, completion: Any?)

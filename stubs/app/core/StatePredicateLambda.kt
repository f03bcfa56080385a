// Stand-in for the decompiled predicate lambda on the recomposer's state: only its constructor.
package app.core

class StatePredicateLambda(kind: Int, completion: Any?, flags: Int)

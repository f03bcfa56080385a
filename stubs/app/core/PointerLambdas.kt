// Stand-in for the decompiled Compose pointer lambdas and helpers CollectorSuspend and PointerGestureSuspend build: do nothing.
package app.core

fun collectInto(pointer: PointerSample, source: CollectorSource, sink: CollectorSink, onSuccess: Function2<Any, Any, Any?>, onFailure: Callback, config: CollectorConfig) {}

fun dispatchBlock(target: DispatchTarget, completion: Any?, kind: Int): Any? = null

fun statusUpdate(state: StateHolder, target: DispatchTarget, pointer: PointerSample, completion: Any?, kind: Int): Any? = null

fun emptyUpdate(target: DispatchTarget, completion: Any?, kind: Int): Any? = null

fun timeoutBlock(state: DragState, kind: Int): Any? = null

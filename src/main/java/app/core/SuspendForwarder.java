/*
 * Passes each forwarded value to the handler held by the wrapped ForwardTarget. It returns that
 * emit's result when it is COROUTINE_SUSPENDED, so the suspension reaches the caller, and Unit in
 * every other case.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendForwarder implements FlowCollector2 {
    public final ForwardTarget delegate;

    public SuspendForwarder(ForwardTarget target) {
        this.delegate = target;
    }

    @Override
    public final Object forward(Object obj, Continuation continuation) {
        Object result = this.delegate.handler.emit(obj, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

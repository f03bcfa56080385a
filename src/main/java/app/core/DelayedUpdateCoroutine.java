/*
 * Suspend lambda that, when run in a scope, asks that scope's UpdateTarget to schedule its current
 * state after delayMillis. invoke builds a fresh instance through create, bound to the given scope
 * and completion, and runs its body at once. invokeSuspend never suspends.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DelayedUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to ScopeHandle, so it must hold one before the
     * body runs.
     */
    public Object scope;

    public final long delayMillis;

    public DelayedUpdateCoroutine(long delayMillis, Continuation completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first argument must be a ScopeHandle and the second a Continuation, or these casts
        // throw.
        DelayedUpdateCoroutine coroutine = (DelayedUpdateCoroutine) this.create((ScopeHandle) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        DelayedUpdateCoroutine coroutine = new DelayedUpdateCoroutine(this.delayMillis, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any scheduling happens.
        CoroutineUtils.throwOnFailure(result);
        ScopeHandle scope = (ScopeHandle) this.scope;
        UpdateTarget target = scope.target;
        // The target's own current state is handed back to it along with the delay.
        target.schedule(target.state, this.delayMillis, 1);
        return Unit.INSTANCE;
    }
}

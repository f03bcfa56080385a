/*
 * Resumes a suspended fetch on outer. It stores the result it is resumed with, sets the top bit of
 * label and calls fetch again with itself. The suspension marker is passed through, and any other
 * value is wrapped in BoxedResult.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow outer;

    public ResumableContinuation(Flow flow, Continuation<Object> continuation2) {
        super(continuation2);
        this.outer = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.outer.fetch(null, 0, 0L, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new BoxedResult(value);
    }
}

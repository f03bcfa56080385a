/*
 * invokeSuspend stores the incoming result, sets the sign bit of label and calls
 * awaitDeliveryCheck again with itself. If that call suspends again, the marker is passed up
 * unchanged. Otherwise its value is wrapped in Result2.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link BridgeController#awaitDeliveryCheck}.
 */
public final class StateMachineContinuation extends ContinuationImpl {
    public final BridgeController stateMachine;
    public Object result;
    public int label;

    public StateMachineContinuation(BridgeController stateMachine, Continuation<Object> completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object invoked = stateMachine.awaitDeliveryCheck(this);
        if (invoked == Utils.COROUTINE_SUSPENDED) {
            return invoked;
        }
        return new Result2(invoked);
    }
}

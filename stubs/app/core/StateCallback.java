package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Stand-in for a callback that clears the holder's current item.
public final class StateCallback implements Function0 {
    private final StateHolder state;

    public StateCallback(StateHolder state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.current.setValue(null);
        return Unit.INSTANCE;
    }
}

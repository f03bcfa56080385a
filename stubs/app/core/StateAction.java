package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stand-in for a callback that clears the holder's current item.
public final class StateAction implements Function1 {
    private final StateHolder state;

    public StateAction(StateHolder state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.current.setValue(null);
        return Unit.INSTANCE;
    }
}

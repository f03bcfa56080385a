package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Stand-in for a click action that dismisses the holder's current item.
public final class ClickAction implements Function0 {
    private final StateHolder state;

    public ClickAction(TaskScope scope, StateValue value, StateValue other, StateHolder state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.current.setValue(null);
        return Unit.INSTANCE;
    }
}

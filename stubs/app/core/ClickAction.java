package app.core;

// Stand-in for a click action that dismisses the holder's current item.
public final class ClickAction implements Lambda0 {
    private final StateHolder state;

    public ClickAction(TaskScope scope, StateValue value, StateValue other, StateHolder state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.current.setValue(null);
        return VoidResult.INSTANCE;
    }
}

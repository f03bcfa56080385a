package app.core;

// Stand-in for a callback that clears the holder's current item.
public final class StateAction implements Lambda1 {
    private final StateHolder state;

    public StateAction(StateHolder state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.current.setValue(null);
        return VoidResult.INSTANCE;
    }
}

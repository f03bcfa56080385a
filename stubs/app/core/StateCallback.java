package app.core;

// Stand-in for a callback that clears the holder's current item.
public final class StateCallback implements Lambda0 {
    private final StateHolder state;

    public StateCallback(StateHolder state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.current.setValue(null);
        return VoidResult.INSTANCE;
    }
}

package app.core;

// Stand-in for Compose's MutableIntState counting interactions, under a second name: the MutableIntState.
public final class CounterState extends MutableIntState {
    public CounterState() {
        super(0);
    }
}

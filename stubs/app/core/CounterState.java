package app.core;

// Stand-in for Compose's MutableIntState counting interactions.
public final class CounterState {
    private int value;

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}

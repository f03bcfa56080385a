package app.core;

// Stand-in for Compose's MutableState.
public final class ValueState {
    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

package app.core;

// Stand-in for Compose's State under the name the files give it.
public final class StateValue extends MutableCell {
    public StateValue(Object value) {
        super(value);
    }
}

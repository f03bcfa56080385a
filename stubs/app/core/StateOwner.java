package app.core;

// Stand-in for a Compose state holder whose value is an indexed source.
public final class StateOwner {
    public Object value;
}

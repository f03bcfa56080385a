package app.core;

// Stand-in for Compose Material's SnackbarHostState-like holder of the current item.
public final class StateHolder {
    public final MutableCell current = new MutableCell(null);
}

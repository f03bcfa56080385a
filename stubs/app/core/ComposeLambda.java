package app.core;

// Stand-in for Compose's ComposableLambda: a keyed wrapper around a composable body.
public final class ComposeLambda extends ComposableSlot {
    public final int key;
    public final Object lambda;

    public ComposeLambda(int key, boolean tracked, Object lambda) {
        this.key = key;
        this.lambda = lambda;
    }
}

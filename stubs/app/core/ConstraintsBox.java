package app.core;

// Stand-in for Compose's Constraints value class.
public final class ConstraintsBox {
    public long value;
}

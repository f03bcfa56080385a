package app.core;

// Stand-in for Compose's vector defaults.
public final class VectorDefaults {
    public static final int fillType = 0;
}

package app.core;

// Stand-in for Compose's Composer.Companion (its Empty marker).
public final class Slots {
    public static final Object EMPTY = EmptyMarker.INSTANCE;
}

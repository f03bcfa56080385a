package app.core;

// Stand-in for Compose's Composer.Companion (its Empty marker).
public final class ComposerCompanion {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}

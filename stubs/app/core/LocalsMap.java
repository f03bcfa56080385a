package app.core;

// Stand-in for Compose's CompositionLocalMap under a second name.
public final class LocalsMap extends LocalMap {
    static final LocalsMap INSTANCE = new LocalsMap();
}

package app.core;

// Stand-in for Compose's compound-key node update under a second name.
public final class Strings {
    public static void updateKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer same, NodeSetter callback) {
    }
}

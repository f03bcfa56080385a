package app.core;

// Stand-in for Compose's compound-key-hash node update.
public final class KeyHashUpdater {
    /**
     * Does nothing, whereas Compose calls the setter when the hash changes.
     */
    public static void update(int hash, UiComposer composer, NodeSetter setter, UiComposer same, NodeSetter callback) {
    }
}

package app.core;

// Stand-in for Compose's Updater.set / reconcile.
public final class NodeUpdater {
    public static void set(Object value, NodeSetter setter, UiComposer composer) {
        NodeSetter.apply(composer, value, setter);
    }

    /**
     * Does nothing; Compose runs the callback.
     */
    public static void apply(UiComposer composer, NodeSetter callback) {
    }

    public static void runHook(UiComposer composer, NodeSetter callback) {
    }
}

package app.core;

// Stand-in for Compose's Updater.set under a second name.
public final class Updater {
    public static void set(Object value, NodeSetter setter, UiComposer composer) {
        NodeSetter.apply(composer, value, setter);
    }

    public static void apply(UiComposer composer, NodeSetter callback) {
    }
}

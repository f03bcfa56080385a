package app.core;

// Stand-in for Compose's materializeModifier under a second name.
public final class Modifiers {
    public static ViewModifier materialize(UiComposer composer, Object modifier) {
        return Modifier.then(modifier, Modifier.NONE, null);
    }
}

package app.core;

// Stand-in for Compose's materializeModifier (the chain is used as it is).
public final class ModifierMaterializer {
    public static ViewModifier materialize(UiComposer composer, Object modifier) {
        return Modifier.then(modifier, Modifier.NONE, null);
    }
}

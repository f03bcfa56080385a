package app.core;

// Stand-in for Compose's empty Modifier (the Modifier companion) under this name.
public final class ModifierRoot extends ViewModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
        super(null, NONE, null);
    }
}

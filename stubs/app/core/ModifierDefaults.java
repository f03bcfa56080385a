package app.core;

// Stand-in for Compose's empty Modifier (the Modifier companion) under this name.
public final class ModifierDefaults extends ViewModifier {
    public static final ModifierDefaults INSTANCE = new ModifierDefaults();

    private ModifierDefaults() {
        super(null, NONE, null);
    }
}

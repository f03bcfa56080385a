package app.core;

// Stand-in for Compose's empty Modifier (the Modifier companion) under this name.
public final class BaseModifier extends ViewModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(null, NONE, null);
    }
}

package app.core;

// Stand-in for Compose's empty Modifier (the Modifier companion) under this name.
public final class UiModifier extends ViewModifier {
    public static final UiModifier EMPTY = new UiModifier();

    private UiModifier() {
        super(null, NONE, null);
    }
}

package app.core;

// Stand-in for Compose's SheetState options.
public final class SheetOptions {
    public SheetOptions(int flags) {
    }
}

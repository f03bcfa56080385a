package app.core;

// Stand-in for a layout lambda of Compose's layout modifier (layout is not rebuilt).
public final class LayoutLambda {
    public LayoutLambda(byte kind) {
    }
}

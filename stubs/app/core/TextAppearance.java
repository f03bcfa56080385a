package app.core;

// Stand-in for Compose's TextStyle under a third name.
public final class TextAppearance extends TextFormat {
    TextAppearance(float size, boolean bold) {
        super(size, bold);
    }
}

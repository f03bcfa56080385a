package app.core;

// Stand-in for Compose's Box with no content.
public final class BoxView {
    public static void box(Object modifier, UiComposer composer, int changed) {
        composer.leaf(ComposeNode.BOX, modifier);
    }
}

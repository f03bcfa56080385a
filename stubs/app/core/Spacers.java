package app.core;

// Stand-in for Compose's Spacer.
public final class Spacers {
    public static void spacer(UiComposer composer, Object modifier) {
        composer.leaf(ComposeNode.SPACER, modifier);
    }
}
